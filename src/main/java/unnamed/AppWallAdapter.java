/*
 * Supplies the rows of a list of apps. Each element of items is a pair of a package name and a
 * (name, description) pair. getView builds a row once, keeps its three child views in an
 * AppWallHolder stored as the view's tag, and then fills it with an icon chosen from the package
 * name and the two texts. getCount and getView use items and inflater directly, so both must be
 * assigned before the list asks for rows.
 */
package unnamed;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvelor.common.appwall.AppWallActivity;

import java.util.ArrayList;

public final class AppWallAdapter extends BaseAdapter {
    public AppWallActivity activity;
    /**
     * Raw list: getView casts each element to Pair<String, Pair<String, String>>, so an element of
     * any other shape fails with ClassCastException.
     */
    public ArrayList items;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range positions give null instead of throwing; with 3 items, getItem(3) returns
        // null.
        if (i < 0 || i >= items.size()) return null;
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so an item's id shifts when items before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (i < 0 || i >= items.size()) return null;
        Pair<String, Pair<String, String>> d = (Pair<String, Pair<String, String>>)items.get(i);
        View vi = view;
        final AppWallHolder holder;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // children are looked up once; a recycled row reuses the holder from its tag and skips
        // findViewById.
        if (view == null) {
            holder = new AppWallHolder();
            // With a null parent, the layout params of the XML root are not resolved against
            // viewGroup.
            vi = inflater.inflate(R.layout.item_appwall, null);
            holder.image = ((ImageView) vi.findViewById(R.id.item_image));
            holder.name = ((TextView) vi.findViewById(R.id.item_name));
            holder.desc = ((TextView) vi.findViewById(R.id.item_desc));
            vi.setTag(holder);
        } else {
            holder = (AppWallHolder) view.getTag();
        }

        // This default icon stays when no package name matches. Most branches ignore case, but two
        // use equals, so only their exact spelling matches.
        int resourceId = R.drawable.ic_rocketman;
        if (d.first.equalsIgnoreCase("com.cyvelor.sketch")) resourceId = R.drawable.sketch;
        else if (d.first.equalsIgnoreCase("com.cyvelor.fluidwallpaper")) resourceId = R.drawable.ic_fluid_wallpapers;
        else if (d.first.equalsIgnoreCase("com.cyvelor.funcamera")) resourceId = R.drawable.ic_fun_camera_logo;
        else if (d.first.equalsIgnoreCase("com.cyvelor.photovault")) resourceId = R.drawable.ic_photo_vault;
        else if (d.first.equalsIgnoreCase("com.fennero.audiocutter")) resourceId = R.drawable.glider;
        else if (d.first.equalsIgnoreCase("com.fennero.voicechanger")) resourceId = R.drawable.ic_voice_changer;
        else if (d.first.equalsIgnoreCase("com.fennero.qrscanner")) resourceId = R.drawable.ic_qr_code;
        else if (d.first.equalsIgnoreCase("com.fennero.callblocker")) resourceId = R.drawable.ic_method_draw_image;
        else if (d.first.equals("com.fennero.bluelightfilter")) resourceId = R.drawable.ic_blue_light_filter;
        else if (d.first.equals("com.fennero.shakeflashlight")) resourceId = R.drawable.shake_flashlight;
        else if (d.first.equalsIgnoreCase("com.cyvelor.voicecallrecorder")) resourceId = R.drawable.ic_rocketman;
        else if (d.first.equalsIgnoreCase("com.cyvelor.easyvolumecontrol")) resourceId = R.drawable.easy_voice_control;
        else if (d.first.equalsIgnoreCase("com.cyvelor.screenshot")) resourceId = R.drawable.screen_shot;
        else if (d.first.equalsIgnoreCase("com.cyvelor.appslocker")) resourceId = R.drawable.ic_lock_apps;
        else if (d.first.equalsIgnoreCase("com.cyvelor.voicerecorder")) resourceId = R.drawable.residentmenu;
        // All three views are set on every call, because a recycled row still shows the previous
        // item's icon and text.
        holder.image.setImageResource(resourceId);
        holder.name.setText(d.second.first);
        holder.desc.setText(d.second.second);
        return vi;
    }
}
