/*
 * Lets the user browse storage volumes and folders and pick one file, optionally limited to given
 * extensions, and returns its full path to the caller. onCreate parses the colon-separated
 * extension extra, builds a FileAdapter and optionally jumps to a start folder. The adapter holds
 * currentPath, where null means the top list of storages, and rebuilds entries on every reload as
 * pairs of a display name and a TYPE_ constant. onItemClick forwards each tap to selectItem. When
 * that returns true, currentPath has become the file's path, which is sent back as the "path"
 * extra before the screen closes.
 */
package com.cyvelor.common.customdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SelFileActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher {

    public FileAdapter adapter;
	public ListView listView;
	public TextView pathView;
	public String resultClassName;
	
	/**
	 * Extras read by onCreate: a start folder, the class to name in the result Intent, and
	 * extensions without dots joined by ':'.
	 */
	public static final String INIT_FILE_FOLDER_KEY = "init_file_folder";
	
	public static final String RESULT_CLASS_NAME_KEY = "result_class_name";;

	public static final String FILE_EXT_FILTER_KEY = "file_ext_filter";;

    public boolean ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.common_sel_file_layout);

		Intent intent = getIntent();
		this.resultClassName = null;
		this.resultClassName = intent.getStringExtra(RESULT_CLASS_NAME_KEY);
		String ext = intent.getStringExtra(FILE_EXT_FILTER_KEY);
		List<String> exts = null;
		// For example "png::jpg" splits into "png", "" and "jpg"; the empty part is dropped,
		// giving [png, jpg], and a list that ends up empty leaves the adapter unfiltered.
		if (ext != null) {
		    String[] extArray = ext.split(":");
		    if (extArray.length > 0) {
		        exts = new ArrayList<String>();
		        for (int i = 0; i < extArray.length; i++) {
		            if (extArray[i] != null && extArray[i].length() > 0) {
		                exts.add(extArray[i]);
		            }
		        }
		    }
		}
		listView = this.findViewById(R.id.sel_dir_file_list);
		pathView = this.findViewById(R.id.sel_dir_path);
		pathView.requestFocus();
		findViewById(R.id.sel_dir_cancel).setOnClickListener(this);
		listView.setOnItemClickListener(this);

		adapter = new FileAdapter(this);
		// Filters are set before setAdapter, and setExtFilters reloads, so the first display is
		// already filtered.
		if (exts != null && exts.size() > 0) {
            adapter.setExtFilters(exts);
		}
		listView.setAdapter(adapter);
		// currentPath is null here when the adapter starts on the storage list.
		pathView.setText(adapter.currentPath);
		String initFolder = intent.getStringExtra(INIT_FILE_FOLDER_KEY);
        if (initFolder != null) {
            // The start folder is used only if it exists and is a directory; otherwise the label
            // keeps the adapter's initial path.
            if (adapter.setPath(initFolder)) {
                pathView.setText(initFolder);
            }
        }
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only cancel is wired to a button; picking happens by tapping a file row.
		if (id == R.id.sel_dir_cancel) {
			try {
				if (resultClassName != null) {
					Class<?> clazz = Class.forName(resultClassName);
					Intent ret = new Intent(this, clazz);
					setResult(Activity.RESULT_CANCELED, ret);
				}
			} catch (Exception e) {
				Log.d("CustomDialog", e.toString());
			}
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// selectItem updates currentPath before returning, so the label shows the new folder, or
		// the chosen file's path when it returns true.
		boolean isSelected = adapter.selectItem(position);
		pathView.setText(adapter.currentPath);
		// Without a result class name the screen still closes but sets no result.
		if (isSelected) {
	        if (resultClassName != null) {
	            try {
	                Class<?> clazz = Class.forName(resultClassName);
	                Intent ret = new Intent(this, clazz);
	                ret.putExtra("path", adapter.currentPath);
	                setResult(Activity.RESULT_OK, ret);
	            } catch (Exception e) {
	                Log.d("CustomDialog", e.toString());
	            }
	        }
	        finish();
		}
	}

	public class FileAdapter extends BaseAdapter {

		public Context context;

		public LayoutInflater inflater;
        
		/**
		 * Pairs of path and description for volumes other than the primary one; their order
		 * matches the TYPE_SDCARD rows after the device row.
		 */
		public List<Pair<String, String>> storageVolumes;
        
        /**
         * Primary storage path, opened from the TYPE_DEVICE row.
         */
        public String externalRoot;

		// null while the list of storages is shown
		public String currentPath;
		
        public List<String> extFilters;

		public int selectedPosition;
		public static final int TYPE_DEVICE = 0;
		public static final int TYPE_SDCARD = 1;
		public static final int TYPE_FOLDER = 2;
		public static final int TYPE_FILE = 3;
		public static final int TYPE_PARENT = 4;
		/**
		 * Rows as (name, TYPE_ constant); selectItem and getView branch on the type.
		 */
		public List<Pair<String, Integer>> entries;

		public final class ViewHolder {
		    public TextView nameView;
		    public ImageView iconView;
		}
		
        @SuppressWarnings("unchecked")
        public FileAdapter(Context context) {
            selectedPosition = -1;
            storageVolumes = new ArrayList<Pair<String, String>>();
            entries = new ArrayList<Pair<String, Integer>>();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // The storage probe decides where browsing starts: if extra volumes are found,
            // currentPath stays null and the storage list shows first; otherwise browsing starts
            // at externalRoot.
            try {
                this.context = context;
                inflater = LayoutInflater.from(context);
                
                // Enumerate storage volumes through reflection
                StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                // getVolumeList and getPath are reached through reflection; any exception in this
                // block, including from StatFs, jumps to the fallback below and keeps volumes
                // already added.
                Method method = StorageManager.class.getMethod("getVolumeList");
                StorageVolume[] storageVolumeArray = (StorageVolume[]) method.invoke(storageManager);

                method = StorageVolume.class.getMethod("getPath");
                for (StorageVolume storageVolume : storageVolumeArray) {
                    String path = (String) method.invoke(storageVolume);
                    StatFs stat = new StatFs(path);
                    long totalSize = stat.getBlockCount();
                    // Volumes with zero blocks are skipped.
                    if (totalSize > 0) {
                        // Readable removable volumes are listed with their system description; the
                        // first non-removable one becomes externalRoot, and later non-removable
                        // ones are listed as "Other".
                        if (storageVolume.isRemovable()) {
                            File fileDir = new File(path);
                            if (fileDir.exists() && fileDir.canRead()) {
                                storageVolumes.add(new Pair<String, String>(path, storageVolume.getDescription(context)));
                            }
                        } else {
                            if (externalRoot == null) {
                                externalRoot = path;
                            } else {
                                try {
                                    File fileDir = new File(path);
                                    if (fileDir.exists() && fileDir.canRead()) {
                                        storageVolumes.add(new Pair<String, String>(path, "Other"));
                                    }
                                } catch (Throwable e) {
                                }
                            }
                        }
                    }
                }
                if (externalRoot == null) {
                    externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                if (storageVolumes.size() == 0) {
                    currentPath = externalRoot;
                }
            } catch (Exception e) {
                externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
                // The variable may hold several paths joined by ':', and only the first is kept,
                // so "/a:/b" becomes "/a". A readable result becomes the only listed volume, with
                // a null name that reload replaces with the sd_memory_card string.
                String sdcard = System.getenv("SECONDARY_STORAGE");
                if (sdcard == null || sdcard.length() == 0) {
                    sdcard = System.getenv("EXTERNAL_SDCARD_STORAGE");
                }
                if (sdcard != null) {
                    if (sdcard.contains(":")) {
                        sdcard = sdcard.substring(0, sdcard.indexOf(":"));
                    }
        			File fileDir = new File(sdcard);
        			if (fileDir.exists() && fileDir.canRead()) {
        			    currentPath = null;
        			    storageVolumes.add(new Pair<String, String>(sdcard, null));
        			}
                }
                if (storageVolumes.size() == 0) {
                    currentPath = externalRoot;
                }
            }
            reload();
        }

		/**
		 * Appends '/' unconditionally before the name, so "/storage/x" and "Music" give
		 * "/storage/x/Music".
		 */
		public void enterDirectory(String folderName) {
			currentPath = currentPath + "/";
			currentPath = currentPath + folderName;
			reload();
		}

		/**
		 * Steps back one level. On the storage list nothing happens. From externalRoot or any
		 * listed volume root it returns to the storage list (null). Anywhere else it moves to the
		 * parent folder, or from the filesystem root, which has none, to the storage list.
		 */
		public void goUp() {
		    if (currentPath == null) {
		        return;
		    }
            if (!currentPath.equals(externalRoot)) {
                for (Pair<String, String> volume : storageVolumes) {
                    if (currentPath.equals(volume.first)) {
                        currentPath = null;
                        reload();
                        return;
                    }
                }
                File file = new File(currentPath);
                currentPath = file.getParentFile() == null ? null : file.getParentFile().getAbsolutePath();
                reload();
                return;
            }
            currentPath = null;
			reload();
		}

		// Return true: a file is selected.
		public boolean selectItem(int position) {
		    // Out-of-range positions are ignored and report no selection.
		    if (position < 0 || position >= entries.size()) {
		        return false;
		    }
			int type = entries.get(position).second;
			if (type == TYPE_DEVICE) {
			    currentPath = externalRoot;
			    reload();
			} else if (type == TYPE_SDCARD) {
			    // Row 0 of the storage list is the device, so row n maps to storageVolumes index
			    // n-1; with two volumes, rows 1 and 2 pick indexes 0 and 1, and a larger position
			    // shows the not-installed toast.
			    if (storageVolumes.size() == 0 || position > storageVolumes.size()) {
			        Toast.makeText(context, R.string.sd_not_installed, Toast.LENGTH_SHORT).show();
			    } else {
			        currentPath = storageVolumes.get(position - 1).first;
			        reload();
			    }
			} else if (type == TYPE_PARENT){
			    goUp();
			} else if (type == TYPE_FOLDER) {
				enterDirectory(entries.get(position).first);
            } else {
                // File row: currentPath becomes the file's full path with no reload, so entries
                // still list the folder; the caller finishes the screen on true.
                currentPath = currentPath + "/";
                currentPath = currentPath + entries.get(position).first;
                return true;
            }
			return false;
		}
		
		/**
		 * Accepts only an existing directory; otherwise it returns false and keeps the current
		 * state.
		 */
		public boolean setPath(String path) {
		    File fpath = new File(path);
		    if (fpath.exists() && fpath.isDirectory()) {
		        currentPath = path;
		        reload();
		        return true;
		    } else {
		        return false;
		    }
		}

        public void setExtFilters(List<String> extFilters) {
            this.extFilters = extFilters;
            reload();
        }
		
        public void reload() {
            entries.clear();
            // With currentPath null, the list is the device row followed by one row per volume in
            // storageVolumes order, which selectItem relies on; nothing is sorted here.
            if (currentPath == null) {
                entries.add(new Pair<String, Integer>(context.getResources().getString(R.string.device_storage), TYPE_DEVICE));
                for (Pair<String, String> volume : storageVolumes) {
                    String name = volume.second;
                    if (name == null || name.length() == 0) {
                        name = context.getResources().getString(R.string.sd_memory_card);
                    }
                    entries.add(new Pair<String, Integer>(name, TYPE_SDCARD));
                }
                notifyDataSetChanged();
                return;
            }
            
            File file = new File(currentPath);

            File files[] = file.listFiles();
            // If listFiles returns null because the folder is unreadable, no rows are added at
            // all, not even "..".
            if (files != null) {
                // At externalRoot with no other volumes there is nowhere higher to go, so ".." is
                // left out; in every other folder it leads up or back to the storage list.
                if (currentPath.equals(externalRoot) && storageVolumes.size() == 0) {
                    // Do nothing
                } else {
                    entries.add(new Pair<String, Integer>("..", TYPE_PARENT));
                }
                for (File child : files) {
                    if (child.isDirectory()) {
                        entries.add(new Pair<String, Integer>(child.getName(), TYPE_FOLDER));
                    } else {
                        // A file is kept if its name ends with '.' plus any filter,
                        // case-sensitively: with [png, jpg], "a.png" is kept but "a.PNG" and "png"
                        // are not.
                        if (extFilters != null) {
                            StringBuffer sb = new StringBuffer();
                            String fileName = child.getName();
                            for (String ext : extFilters) {
                                sb.setLength(0);
                                sb.append('.');
                                sb.append(ext);
                                if (fileName.endsWith(sb.toString())) {
                                    entries.add(new Pair<String, Integer>(child.getName(), TYPE_FILE));
                                    break;
                                }
                            }
                        } else {
                            entries.add(new Pair<String, Integer>(child.getName(), TYPE_FILE));
                        }
                    }
                }
            }
            // Folders and files are sorted together by name, with ".." first.
            Collections.sort(entries, new EntryComparator());
        
		    notifyDataSetChanged();
		}

		public int getCount() {
			return entries.size();
		}

		public Object getItem(int index) {
			return entries.get(index);
		}

		public long getItemId(int index) {
			return index;
		}

		/**
		 * Reuses rows through a ViewHolder kept in the view's tag, so findViewById runs only on
		 * first inflation.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sel_dir_list_item, null);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.folder_name);
                holder.iconView = convertView.findViewById(R.id.folder_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position >= 0 && position < entries.size()) {
                Pair<String, Integer> item = entries.get(position);
                holder.nameView.setText(item.first);
                // Files named .png, .jpg, .jpeg or .gif (case-sensitive) get the image icon and
                // other files the generic one; TYPE_FOLDER and TYPE_PARENT share the folder icon.
                if (item.second == TYPE_FILE) {
                    if (item.first.endsWith(".png") || item.first.endsWith(".jpg")
                            || item.first.endsWith(".jpeg") || item.first.endsWith(".gif")) {
                        holder.iconView.setImageResource(R.drawable.sel_dir_icon_image);
                    } else {
                        holder.iconView.setImageResource(R.drawable.sel_dir_icon_file);
                    }
                } else if (item.second == TYPE_DEVICE) {
                    holder.iconView.setImageResource(R.drawable.sel_dir_icon_phone);
                } else if (item.second == TYPE_SDCARD) {
                    holder.iconView.setImageResource(R.drawable.sel_dir_icon_sdcard);
                } else {
                    holder.iconView.setImageResource(R.drawable.sel_dir_icon_folder);
                }
            }
			return convertView;
		}
		
        /**
         * Orders by the default locale's Collator with ".." before anything else; entries with a
         * null name compare equal.
         */
        public class EntryComparator implements Comparator<Pair<String, Integer>> {
            public int compare(Pair<String, Integer> e1, Pair<String, Integer> e2) {
                if (e1.first != null && e2.first != null) {
                    Collator collator = Collator.getInstance(Locale.getDefault());
                    if (e1.first.equals("..")) {
                        return -1;
                    } else if (e2.first.equals("..")) {
                        return 1;
                    }
                    return collator.compare(e1.first, e2.first);
                } else {
                    return 0;
                }
            }
        }
        
	}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Refreshes the label with the adapter's current path, skipped while the adapter is not
        // yet built.
        if (adapter != null) {
            pathView.setText(adapter.currentPath);
        }
    }
    
    /**
     * Runs the mount command and takes the second space-separated field of each output line
     * containing "extSdCard", keeping only paths that are directories. Any failure is printed and
     * returns the paths gathered so far.
     */
    public final List<String> getMountedExternalPaths() {
        List<String> result = new ArrayList<String>();
        Process proc = null;
        try {
            Runtime runtime = Runtime.getRuntime();
            proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            while ((line = br.readLine()) != null) {
                if (line.contains("extSdCard")) {
                    String path = line.split(" ")[1];
                    File f = new File(path);
                    if (f.isDirectory()) {
                        result.add(path);
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Destroying the process also closes its output stream, which the reader wraps.
            if (proc != null) {
                proc.destroy();
            }
        }
        return result;
    }
    
    /**
     * Returns Environment's primary external storage directory as its path string.
     */
    public final String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
