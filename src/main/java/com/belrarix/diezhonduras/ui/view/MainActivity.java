/*
 * Entry activity that keeps itself in a static field, injects itself, and on a fresh start adds
 * NewsPagerFragment as its whole content.
 */
package com.belrarix.diezhonduras.ui.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsPagerFragment;

public class MainActivity extends AppCompatActivity {
    private static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        App.getAppComponent().inject(this);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new NewsPagerFragment())
                    .commit();
        }
    }
}
