package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's own screens that are not part of the document scan.
 */
public class BaseActivity extends AppCompatActivity {
}
