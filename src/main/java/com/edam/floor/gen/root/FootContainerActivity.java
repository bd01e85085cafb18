/*
 * Hosts one fragment, built from the class name in the intent, in the activity's content view.
 */
package com.edam.floor.gen.root;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Plain screen that shows one fragment: the class named by the extra "fragment", with the extra
 * "bundle" as its arguments.
 */
public class FootContainerActivity extends AppCompatActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another would show two.
        if (savedInstanceState != null) {
            return;
        }
        String fragmentName = getIntent().getStringExtra(FRAGMENT);
        // The default factory needs a Fragment subclass with a public no-argument constructor; a
        // missing or wrong name makes instantiation throw.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentName);
        Bundle args = getIntent().getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
