package com.renreria.crecer.app.android.views.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only an empty placeholder so the biometric outcome screen (its back button with a session)
 * compiles: the home shell issue writes it.
 */
public class HomeHostActivity extends AppCompatActivity {
}
