package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennero.callblocker.MainActivity;
import com.fennero.callblocker.R;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

/**
 * MainActivity's dialog buttons and permission callbacks, chosen by kind: 0 exit OK, 1 role
 * prompt OK, 2 explain why contacts are needed, 3 permission result, 4 change consent, 5 exit.
 */
public final class MainCallback implements DialogInterface.OnClickListener, ExplainReasonCallback,
        RequestCallback {
    private final MainActivity activity;
    private final int kind;

    public MainCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                activity.ensureCallScreeningRole();
                break;
            case 4:
                activity.showConsentForm();
                break;
            case 0:
            case 5:
                activity.finish();
                break;
        }
    }

    @Override
    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
        String message = activity.getString(R.string.permission_prompt_fmt,
                activity.getString(R.string.enable_permission_prompt_contacts));
        scope.showRequestReasonDialog(new ReasonDialog(activity, deniedList, message));
    }

    // Granted or not, set-up goes on to the call-screening role.
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        activity.ensureCallScreeningRole();
    }

    // PermissionX's own reason dialog needs view binding, which is not on the class path, so the
    // reason shows in the set-up prompt's layout; PermissionX wires its two buttons.
    static final class ReasonDialog extends RationaleDialog {
        private final List<String> permissions;

        ReasonDialog(Context ctx, List<String> permissions, String message) {
            super(ctx);
            this.permissions = permissions;
            setContentView(R.layout.setup_prompt);
            ((ImageView) findViewById(R.id.prompt_icon)).setImageResource(R.mipmap.call_blocker_logo);
            ((TextView) findViewById(R.id.prompt_title)).setText(R.string.call_blocker_app_name);
            ((TextView) findViewById(R.id.prompt_message)).setText(message);
            ((Button) getPositiveButton()).setText(R.string.common_dialog_ok);
            ((Button) getNegativeButton()).setText(R.string.common_dialog_cancel);
        }

        @Override
        public View getPositiveButton() {
            return findViewById(R.id.prompt_confirm);
        }

        @Override
        public View getNegativeButton() {
            return findViewById(R.id.prompt_decline);
        }

        @Override
        public List<String> getPermissionsToRequest() {
            return permissions;
        }
    }
}
