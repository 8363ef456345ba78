// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (not served by Maven
// Central). Emits one Permission per requested name, granted as the platform reports it; a
// permission not yet granted is asked for through the activity, and its state is read when the
// request comes back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            boolean missing = false;
            for (String permission : permissions) {
                missing |= !isGranted(permission);
            }
            if (missing) {
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
            }
            return Observable.fromArray(permissions).map(permission -> new Permission(
                    permission,
                    isGranted(permission),
                    !isGranted(permission)
                            && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        });
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }
}
