/*
 * Settings screen fragment, currently with no content or logic.
 */
package com.belrarix.diezhonduras.ui.view.settings;

import android.support.v4.app.Fragment;

public class SettingsFragment extends Fragment {
}
