/*
 * Stand-in for RxPermissions: runtime permission requests as an Observable, asked through a
 * headless retained fragment added to the activity.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscription asks the system for the permissions not yet granted, then emits one
     * Permission per requested permission, in order, and completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                Single<Map<String, Boolean>> answers = missing.isEmpty()
                        ? Single.just(Collections.<String, Boolean>emptyMap())
                        : fragment().request(missing.toArray(new String[0]));
                return answers.flatMapObservable(new Function<Map<String, Boolean>, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(Map<String, Boolean> answered) {
                        List<Permission> result = new ArrayList<>();
                        for (String permission : permissions) {
                            Boolean answer = answered.get(permission);
                            boolean granted = answer != null ? answer : isGranted(permission);
                            result.add(new Permission(permission, granted,
                                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
                        }
                        return Observable.fromIterable(result);
                    }
                });
            }
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Asks the system and hands back the answers (permission to granted); an interrupted request
     * answers nothing, which counts as denied.
     */
    @SuppressWarnings("deprecation")
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private SingleSubject<Map<String, Boolean>> pending;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        Single<Map<String, Boolean>> request(String[] permissions) {
            pending = SingleSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return pending;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            Map<String, Boolean> answers = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            SingleSubject<Map<String, Boolean>> done = pending;
            pending = null;
            done.onSuccess(answers);
        }
    }
}
