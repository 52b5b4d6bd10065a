package com.renreria.crecer.app.android.views;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.tools.FileSaver;

import com.renreria.crecer.app.android.R;
import com.renreria.crecer.app.android.tools.App;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The debug screen's menu: saves the app's main log or its HTTP log (App.mainLogFile,
 * App.httpLogFile) to Downloads as text. A log not written yet is saved empty.
 */
public final class DebugMenuListener implements Toolbar.OnMenuItemClickListener {
    public final DebugFragment fragment;

    public DebugMenuListener(DebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        File log;
        if (item.getItemId() == R.id.action_save_main_log) {
            log = App.Companion.getMainLogFile();
        } else if (item.getItemId() == R.id.action_save_http_log) {
            log = App.Companion.getHttpLogFile();
        } else {
            return false;
        }
        byte[] bytes;
        try {
            bytes = log.exists() ? Files.readAllBytes(log.toPath()) : new byte[0];
        } catch (IOException e) {
            bytes = new byte[0];
        }
        FileSaver.saveTextFile(fragment.requireContext(), log.getName(), bytes);
        return true;
    }
}
