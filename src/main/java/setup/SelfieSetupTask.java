/*
 * Two modes, chosen by the constructor used. The four-string constructor leaves intent null, so
 * run shows an alert that can only be left by its button, and the button finishes the activity.
 * The constructor with an intent and two containers makes run swap the instruction containers: the
 * side one is hidden and the middle one is shown with only its welcome text.
 */
package setup;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drareza.vuonboardingsdk.selfie.SelfieActivity;
import com.renreria.crecer.app.android.R;

/**
 * Either tells that the device has no front camera (and closes the test on the button), or lays
 * the gesture instructions out in the middle of the screen.
 */
public class SelfieSetupTask implements Runnable {

    public final SelfieActivity activity;
    public String title;
    public String description;
    public String button;
    /**
     * run reads the intent only to check it for null, and that check picks the mode.
     */
    public Intent intent;
    public RelativeLayout instructionContainer;
    public RelativeLayout middleInstructionContainer;

    public SelfieSetupTask(SelfieActivity activity, String title, String description, String button) {
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    public SelfieSetupTask(SelfieActivity activity, Intent intent, RelativeLayout instructionContainer,
                           RelativeLayout middleInstructionContainer) {
        this.activity = activity;
        this.intent = intent;
        this.instructionContainer = instructionContainer;
        this.middleInstructionContainer = middleInstructionContainer;
    }

    @Override
    public void run() {
        // A null intent means the alert constructor built this task, so only title, description
        // and button are set.
        if (intent == null) {
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(description)
                    .setCancelable(false)
                    .setPositiveButton(button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.finish();
                        }
                    })
                    .show();
            // This return is needed because in alert mode both containers are null, and the layout
            // steps below would throw on them.
            return;
        }
        instructionContainer.setVisibility(View.INVISIBLE);
        middleInstructionContainer.setVisibility(View.VISIBLE);
        // These three lines run inside the middle container that was just made visible. The
        // gesture text and the step count stay hidden until the test sets them, and only the
        // welcome text shows.
        activity.findViewById(R.id.gesture_instruction_middle).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.middle_textView_steps).setVisibility(View.INVISIBLE);
        activity.findViewById(R.id.middle_welcome_text).setVisibility(View.VISIBLE);
    }
}
