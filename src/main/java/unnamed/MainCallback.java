package unnamed;

import android.content.DialogInterface;

import com.fennero.callblocker.MainActivity;
import com.fennero.callblocker.R;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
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
        scope.showRequestReasonDialog(deniedList, message, activity.getString(R.string.common_dialog_ok),
                activity.getString(R.string.common_dialog_cancel));
    }

    // Granted or not, set-up goes on to the call-screening role.
    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        activity.ensureCallScreeningRole();
    }
}
