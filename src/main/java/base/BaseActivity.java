package base;

import f.h_2;

/**
 * Base of the SDK's own screens that are not part of the document scan.
 */
public class BaseActivity extends h_2 {
}
