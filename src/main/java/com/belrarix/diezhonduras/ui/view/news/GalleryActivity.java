/*
 * Gallery screen activity with no behaviour of its own here.
 */
package com.belrarix.diezhonduras.ui.view.news;

import android.support.v7.app.AppCompatActivity;

public class GalleryActivity extends AppCompatActivity {
}
