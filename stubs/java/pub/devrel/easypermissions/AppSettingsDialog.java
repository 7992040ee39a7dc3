// Stand-in for EasyPermissions' AppSettingsDialog (pub.devrel.easypermissions): a dialog that
// sends the user to this app's system settings page to grant permissions there.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final Fragment fragment;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.title = builder.title;
        this.rationale = builder.rationale;
        this.positiveButton = builder.positiveButton;
        this.negativeButton = builder.negativeButton;
    }

    public void show() {
        final Activity host = fragment != null ? fragment.getActivity() : activity;
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.fromParts("package", host.getPackageName(), null));
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        } else {
                            host.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(negativeButton, null)
                .show();
    }

    public static class Builder {

        private final Activity activity;
        private final Fragment fragment;
        private String title;
        private String rationale;
        private String positiveButton;
        private String negativeButton;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
            this.fragment = null;
            init(activity);
        }

        public Builder(@NonNull Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
            init(fragment.getActivity());
        }

        private void init(Activity context) {
            title = "Permissions Required";
            rationale = "This app may not work correctly without the requested permissions."
                    + " Open the app settings screen to modify app permissions.";
            positiveButton = context != null ? context.getString(android.R.string.ok) : "OK";
            negativeButton = context != null ? context.getString(android.R.string.cancel) : "Cancel";
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            this.negativeButton = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
