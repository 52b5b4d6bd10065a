/*
 * VariantHolder is one class that plays many unrelated roles, and the int kind chooses which one.
 * Each constructor sets kind and fills the two untyped slots, primary and secondary. Each method
 * then casts those slots to the types its role expects, so calling a method on a holder of another
 * kind fails with ClassCastException. The roles cover Gservices lookups with a shared cache, SQL
 * argument binding, a cross-process file lock, polynomial arithmetic over Galois fields,
 * Reed-Solomon check bytes, barcode geometry on a BitMatrix, JSON conversion, analytics upload
 * completion and flag lookup.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.media.session.b_2;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.EditText;
import android.widget.TextView;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import barcode.NotFoundException;
import barcode.Point2;
import barcode.ResultPointCallback;
import binarize.Binarizer;
import cache.Cache;
import collection.CompactMap;
import com.bumptech.glide.load.EncodeStrategy;
import common.BitArray;
import common.BitMatrix;
import compat.Compat;
import compat.Geometry;
import compat.Styleable;
import converter.Provider;
import emoji.InputEditor;
import glidebitmap.Drawable2;
import com.bumptech.glide.load.engine.Resource;
import glideengine.Transcoder;
import glideload.Key;
import glideload.Loader;
import glideload.OptionKey;
import glidepool.ArrayPool;
import http.Source;
import json.JsonFactory;
import json.ParseException;
import json.TypeAdapter;
import jsonstream.JsonReader;
import jsonstream.Token;
import measurement.Database;
import measurement.Flags;
import measurement.Listener;
import measurement.SessionTimeoutTask;
import measurement.SessionTracker;
import measurement.UploadService;
import modules.Group;
import modules.GroupEntry;
import modules.Resolver;
import oned.CharacterDecoder;
import pdf417.BoundingBox;
import pdf417ec.GaloisField;
import phenotype.Buffer2;
import phenotype.Config;
import phenotype.FlagCache;
import phenotype.FlagKey;
import phenotype.KeyProvider;
import phenotype.MessageInput;
import phenotype.MessageReader;
import proto.runtime.BitWriter;
import proto.runtime.ByteString;
import protobuf.LiteralByteString;
import proto.runtime.Options;
import qrdetector.Detection;
import qrdetector.Scanner;
import app.reedsolomon.GaloisPoly;
import reedsolomon.GenericField;
import registry.Registry;
import shape.Color2;
import shape.Identity;
import shape.Invert;
import shape.Rotate;
import shape.Scale;
import shape.Transform;
import shape.Transforms;
import shape.Translate;
import sqlite.Binder2;
import sqlite.Encoder;
import sqliteframework.SqlStatement;

public class VariantHolder implements Callback, Encoder, Loader, KeyProvider, ValueSource, Listener, Resolver, Provider {

    /**
     * Process-wide holder handed out by getInstance. getInstance synchronizes on
     * VariantHolder.class and resetInstance is static synchronized, so both guard it with the same
     * monitor.
     */
    public static VariantHolder instance;
    /**
     * First untyped slot. Its type depends on kind, for example a Context, a BitMatrix, a
     * GaloisField, an SQL string or a SharedPreferences.
     */
    public Object primary;
    /**
     * Second untyped slot, read alongside primary according to kind. Some roles leave it null or
     * fill it lazily, as getBlackMatrix does.
     */
    public Object secondary;
    // Selects the role this holder plays; primary and secondary are read according to it.
    public int kind;

    /**
     * Builds holders whose role needs fresh containers. Kind 5 gets two HashMaps for getMapFor,
     * kind 7 an AtomicReference plus a CompactMap, kind 21 two parallel lists for findRanges and
     * addRange, and kind 22 a four-int counter array plus a StringBuilder for decodeDigits. Any
     * other kind leaves both slots null. getInstance uses that path with kind 0 when permission is
     * missing, so lookup finds a null Context and returns null.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            primary = new HashMap<>();
            secondary = new HashMap<>();
        } else if (kind == 7) {
            primary = new AtomicReference<>();
            secondary = new CompactMap<>();
        } else if (kind == 21) {
            primary = new ArrayList<>();
            secondary = new ArrayList<>();
        } else if (kind == 22) {
            primary = new int[4];
            secondary = new StringBuilder();
        } else {
            primary = null;
            secondary = null;
        }
    }

    /**
     * Allocates one byte buffer of size bytes and shares it between a writer in primary and the
     * raw array in secondary. The matching finish method checks that the writer filled the buffer
     * exactly, then wraps the same array. Kind 11 builds ByteWriter.Impl for finishBits, and kind
     * 12 builds BitWriter.ByteSinkImpl for finishBytes. Every other kind builds Buffer2.ByteOutput
     * for finish and keeps the kind it was given, for example 9.
     */
    public VariantHolder(int size, int kind) {
        this.kind = kind;
        if (kind == 11) {
            final byte[] buffer = new byte[size];
            this.secondary = buffer;
            this.primary = new ByteWriter.Impl(buffer, size);
        } else if (kind == 12) {
            final byte[] buffer = new byte[size];
            this.secondary = buffer;
            this.primary = new BitWriter.ByteSinkImpl(buffer, size);
        } else {
            final byte[] buffer = new byte[size];
            this.secondary = buffer;
            this.primary = new Buffer2.ByteOutput(buffer, 0, size);
        }
    }

    /**
     * The Config argument only selects the kind 9 overload and is not stored.
     */
    public VariantHolder(int size, Config config) {
        this(size, 9);
    }

    /**
     * The Output argument only selects kind 11 and is not stored.
     */
    public VariantHolder(int size, Output output) {
        this(size, 11);
    }

    /**
     * The Options argument only selects kind 12 and is not stored.
     */
    public VariantHolder(int size, Options options) {
        this(size, 12);
    }

    /**
     * Kind 0 Gservices loader. The context stays in primary so lookup can query the content
     * provider. A GservicesObserver in secondary is registered on CONTENT_URI with
     * notifyForDescendants true, and resetInstance unregisters it.
     */
    public VariantHolder(Context context) {
        this.kind = 0;
        primary = context;
        secondary = new GservicesObserver();
        context.getContentResolver().
                registerContentObserver(ProviderHelper.CONTENT_URI, true, (ContentObserver)secondary);
    }

    /**
     * Lazily creates the shared loader on first use. With the read permission granted it builds a
     * Context-backed holder. Without it, it builds an empty kind 0 holder, whose lookup answers
     * null for every key without touching the provider. The permission is checked only once, until
     * resetInstance clears the instance.
     */
    public static VariantHolder getInstance(Context context) {
        synchronized (VariantHolder.class) {
            if (instance == null) {
                instance = Compat.checkPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == PackageManager.PERMISSION_GRANTED
                                ? new VariantHolder(context)
                                : new VariantHolder(0);
            }
            return instance;
        }
    }

    /**
     * Unregisters the observer only when the instance holds both a Context and an observer, which
     * skips the empty fallback holder. Clearing the field makes the next getInstance check the
     * permission again.
     */
    public static synchronized void resetInstance() {
        if (instance != null && (Context)(instance).primary != null && (ContentObserver)(instance).secondary != null) {
            ((Context)(instance).primary).getContentResolver().unregisterContentObserver((ContentObserver)(instance).secondary);
        }
        instance = null;
    }

    /**
     * Kind 16 keyset reader; secondary is the preference key that readKeyset looks up. When str is
     * null the default SharedPreferences are used, otherwise the file named str is opened with
     * mode 0 (MODE_PRIVATE). Both branches open preferences from the application context resolved
     * first.
     */
    public VariantHolder(Context applicationContext, String removePreferenceKey, String str) {
        this.kind = 16;
        this.secondary = removePreferenceKey;
        Context applicationContext2 = applicationContext.getApplicationContext();
        if (str == null) {
            this.primary =
                    PreferenceManager.getDefaultSharedPreferences(applicationContext2);
        } else {
            this.primary =
                    applicationContext2.getSharedPreferences(str, 0);
        }
    }

    /**
     * Kind 6 encoder. The ArrayPool backs the Drawable2 that encode builds, and the Loader
     * receives every encode and getEncodeStrategy call.
     */
    public VariantHolder(ArrayPool pool, Loader loader) {
        this.kind = 6;
        this.primary = pool;
        this.secondary = loader;
    }

    /**
     * Opens or creates the file lockName in the app's files directory and blocks until it holds an
     * exclusive lock on it. Success returns a kind 17 holder that release2 later frees. Any
     * IOException or Error is logged, whatever was already acquired is released, and null is
     * returned, so callers must handle running without the lock.
     */
    public static VariantHolder acquireCrossProcessLock(Context context, String lockName) {
        FileChannel fileChannel = null;
        FileLock channel = null;
        try {
            final RandomAccessFile randomAccessFile = new RandomAccessFile(new File(context.getFilesDir(), lockName), "rw");
            fileChannel = randomAccessFile.getChannel();
            // FileChannel.lock() waits until no other process holds the lock, then locks the whole
            // file.
            channel = fileChannel.lock();
            return new VariantHolder(fileChannel, channel);
        } catch (IOException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Cleanup runs in reverse order of acquisition, lock first and channel second;
            // failures during cleanup are ignored.
            if (channel != null) {
                try {
                    channel.release();
                } catch (IOException ex) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ex2) {
                }
            }
            return null;
        }
    }

    /**
     * Kind 2 classifier source. secondary stays null, so getTextClassifier falls back to the
     * system service reached through this view's context.
     */
    public VariantHolder(TextView textView) {
        this.kind = 2;
        this.primary = textView;
    }

    /**
     * Fills the kind 21 parallel lists once. The emptiness check inside the holder's monitor makes
     * later or concurrent calls no-ops. Each entry pairs an int array, holding either one prefix
     * or a low and high value, with a country code string. Entries are appended in ascending order
     * of their first value; for example {400, 440} is paired with "DE" and {380} with "BG".
     */
    public void findRanges() {
        synchronized (this) {
            if (((List) this.primary).isEmpty()) {
                this.addRange(new int[] { 0, 19 }, "US/CA");
                this.addRange(new int[] { 30, 39 }, "US");
                this.addRange(new int[] { 60, 139 }, "US/CA");
                this.addRange(new int[] { 300, 379 }, "FR");
                this.addRange(new int[] { 380 }, "BG");
                this.addRange(new int[] { 383 }, "SI");
                this.addRange(new int[] { 385 }, "HR");
                this.addRange(new int[] { 387 }, "BA");
                this.addRange(new int[] { 400, 440 }, "DE");
                this.addRange(new int[] { 450, 459 }, "JP");
                this.addRange(new int[] { 460, 469 }, "RU");
                this.addRange(new int[] { 471 }, "TW");
                this.addRange(new int[] { 474 }, "EE");
                this.addRange(new int[] { 475 }, "LV");
                this.addRange(new int[] { 476 }, "AZ");
                this.addRange(new int[] { 477 }, "LT");
                this.addRange(new int[] { 478 }, "UZ");
                this.addRange(new int[] { 479 }, "LK");
                this.addRange(new int[] { 480 }, "PH");
                this.addRange(new int[] { 481 }, "BY");
                this.addRange(new int[] { 482 }, "UA");
                this.addRange(new int[] { 484 }, "MD");
                this.addRange(new int[] { 485 }, "AM");
                this.addRange(new int[] { 486 }, "GE");
                this.addRange(new int[] { 487 }, "KZ");
                this.addRange(new int[] { 489 }, "HK");
                this.addRange(new int[] { 490, 499 }, "JP");
                this.addRange(new int[] { 500, 509 }, "GB");
                this.addRange(new int[] { 520 }, "GR");
                this.addRange(new int[] { 528 }, "LB");
                this.addRange(new int[] { 529 }, "CY");
                this.addRange(new int[] { 531 }, "MK");
                this.addRange(new int[] { 535 }, "MT");
                this.addRange(new int[] { 539 }, "IE");
                this.addRange(new int[] { 540, 549 }, "BE/LU");
                this.addRange(new int[] { 560 }, "PT");
                this.addRange(new int[] { 569 }, "IS");
                this.addRange(new int[] { 570, 579 }, "DK");
                this.addRange(new int[] { 590 }, "PL");
                this.addRange(new int[] { 594 }, "RO");
                this.addRange(new int[] { 599 }, "HU");
                this.addRange(new int[] { 600, 601 }, "ZA");
                this.addRange(new int[] { 603 }, "GH");
                this.addRange(new int[] { 608 }, "BH");
                this.addRange(new int[] { 609 }, "MU");
                this.addRange(new int[] { 611 }, "MA");
                this.addRange(new int[] { 613 }, "DZ");
                this.addRange(new int[] { 616 }, "KE");
                this.addRange(new int[] { 618 }, "CI");
                this.addRange(new int[] { 619 }, "TN");
                this.addRange(new int[] { 621 }, "SY");
                this.addRange(new int[] { 622 }, "EG");
                this.addRange(new int[] { 624 }, "LY");
                this.addRange(new int[] { 625 }, "JO");
                this.addRange(new int[] { 626 }, "IR");
                this.addRange(new int[] { 627 }, "KW");
                this.addRange(new int[] { 628 }, "SA");
                this.addRange(new int[] { 629 }, "AE");
                this.addRange(new int[] { 640, 649 }, "FI");
                this.addRange(new int[] { 690, 695 }, "CN");
                this.addRange(new int[] { 700, 709 }, "NO");
                this.addRange(new int[] { 729 }, "IL");
                this.addRange(new int[] { 730, 739 }, "SE");
                this.addRange(new int[] { 740 }, "GT");
                this.addRange(new int[] { 741 }, "SV");
                this.addRange(new int[] { 742 }, "HN");
                this.addRange(new int[] { 743 }, "NI");
                this.addRange(new int[] { 744 }, "CR");
                this.addRange(new int[] { 745 }, "PA");
                this.addRange(new int[] { 746 }, "DO");
                this.addRange(new int[] { 750 }, "MX");
                this.addRange(new int[] { 754, 755 }, "CA");
                this.addRange(new int[] { 759 }, "VE");
                this.addRange(new int[] { 760, 769 }, "CH");
                this.addRange(new int[] { 770 }, "CO");
                this.addRange(new int[] { 773 }, "UY");
                this.addRange(new int[] { 775 }, "PE");
                this.addRange(new int[] { 777 }, "BO");
                this.addRange(new int[] { 779 }, "AR");
                this.addRange(new int[] { 780 }, "CL");
                this.addRange(new int[] { 784 }, "PY");
                this.addRange(new int[] { 785 }, "PE");
                this.addRange(new int[] { 786 }, "EC");
                this.addRange(new int[] { 789, 790 }, "BR");
                this.addRange(new int[] { 800, 839 }, "IT");
                this.addRange(new int[] { 840, 849 }, "ES");
                this.addRange(new int[] { 850 }, "CU");
                this.addRange(new int[] { 858 }, "SK");
                this.addRange(new int[] { 859 }, "CZ");
                this.addRange(new int[] { 860 }, "YU");
                this.addRange(new int[] { 865 }, "MN");
                this.addRange(new int[] { 867 }, "KP");
                this.addRange(new int[] { 868, 869 }, "TR");
                this.addRange(new int[] { 870, 879 }, "NL");
                this.addRange(new int[] { 880 }, "KR");
                this.addRange(new int[] { 885 }, "TH");
                this.addRange(new int[] { 888 }, "SG");
                this.addRange(new int[] { 890 }, "IN");
                this.addRange(new int[] { 893 }, "VN");
                this.addRange(new int[] { 896 }, "PK");
                this.addRange(new int[] { 899 }, "ID");
                this.addRange(new int[] { 900, 919 }, "AT");
                this.addRange(new int[] { 930, 939 }, "AU");
                this.addRange(new int[] { 940, 949 }, "AZ");
                this.addRange(new int[] { 955 }, "MY");
                this.addRange(new int[] { 958 }, "MO");
            }
        }
    }

    /**
     * TextView.setKeyListener also resets the input type and focusability from the listener.
     * Reading both values first and restoring them afterwards means only the key listener is
     * refreshed. primary must be an EditText, as set by the kind 1 constructor.
     */
    public void preserveInputType() {
        final boolean focusable = ((EditText) this.primary).isFocusable();
        final int inputType = ((EditText) this.primary).getInputType();
        ((EditText) this.primary).setKeyListener(((EditText) this.primary).getKeyListener());
        ((EditText) this.primary).setRawInputType(inputType);
        ((EditText) this.primary).setFocusable(focusable);
    }

    /**
     * Appends to both lists so that the index of a range always matches the index of its code. The
     * method takes no lock of its own; findRanges calls it while holding the holder's monitor.
     */
    public void addRange(int[] primary, String secondary) {
        ((List) this.primary).add(primary);
        ((List) this.secondary).add(secondary);
    }

    /**
     * SQL statement with no arguments; the null argument array makes bindTo bind nothing.
     */
    public VariantHolder(String string) {
        this(string, null);
    }

    /**
     * Kind 8 flag value provider, read by provide.
     */
    public VariantHolder(FlagKey flagKey, FlagCache flagCache) {
        this.kind = 8;
        this.primary = flagKey;
        this.secondary = flagCache;
    }

    /**
     * Kind 4 SQL query: primary is the statement text returned by getSql, and secondary holds the
     * positional arguments bindTo binds.
     */
    public VariantHolder(String string, Object[] secondary) {
        this.kind = 4;
        this.primary = string;
        this.secondary = secondary;
    }

    /**
     * Kind 1 EditText helper. The InputEditor in secondary carries the helper used by
     * onCreateInputConnection and setEnabled.
     */
    public VariantHolder(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new InputEditor(editText, false);
    }

    /**
     * Binds each argument by type to a 1-based SQLite index. Float is widened to double, every
     * integral type is bound as long, and Boolean becomes 1 or 0. For args {"a", null, true} the
     * calls are bindString(1, "a"), bindNull(2) and bindLong(3, 1). The binder must be a
     * SqlStatement, since its delegate receives the calls.
     */
    @Override
    public void bindTo(Binder2 binder2) {
        Object[] args = (Object[]) this.secondary;
        if (args != null) {
            int length = args.length;
            int index = 0;
            while (index < length) {
                Object arg = args[index];
                // Incrementing before binding turns array position 0 into SQLite parameter 1, and
                // the error message below reports that same 1-based index.
                index++;
                if (arg == null) {
                    ((SqlStatement) binder2).delegate.bindNull(index);
                } else if (arg instanceof byte[]) {
                    ((SqlStatement) binder2).delegate.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    ((SqlStatement) binder2).delegate.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    ((SqlStatement) binder2).delegate.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    ((SqlStatement) binder2).delegate.bindLong(index, (Long) arg);
                } else if (arg instanceof Integer) {
                    ((SqlStatement) binder2).delegate.bindLong(index, (Integer) arg);
                } else if (arg instanceof Short) {
                    ((SqlStatement) binder2).delegate.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    ((SqlStatement) binder2).delegate.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    ((SqlStatement) binder2).delegate.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    ((SqlStatement) binder2).delegate.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type stops binding at once; parameters bound before it keep their
                    // values.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    /**
     * Kind 27 builds two composite transforms from one TypedArray. Attributes 26 to 34 feed
     * primary, and 48 to 56 feed secondary in the same order. Each attribute that is present adds
     * one transform, and the two boolean attributes add Invert or Identity only when true. When no
     * attribute is present the result is a plain Identity rather than an empty composition. The
     * initial list capacity of 3 is only a sizing hint.
     */
    public VariantHolder(TypedArray typedArray) {
        this.kind = 27;
        final ArrayList obj = new ArrayList<Transform>(3);
        if (typedArray.hasValue(33)) {
            obj.add(Transforms.fromStyleCode(typedArray.getInteger(33, 0)));
        }
        if (typedArray.hasValue(30)) {
            obj.add(Transforms.fromModeCode(typedArray.getInteger(30, 0)));
        }
        if (typedArray.hasValue(32)) {
            obj.add(Transforms.fromTypeCode(typedArray.getInteger(32, 0)));
        }
        if (typedArray.hasValue(29)) {
            obj.add(Transforms.fromFlagCode(typedArray.getInteger(29, 0)));
        }
        if (typedArray.hasValue(31)) {
            obj.add(Transforms.wrap(new Rotate(typedArray.getInteger(31, 0))));
        }
        if (typedArray.hasValue(28)) {
            obj.add(Transforms.wrap(new Scale(typedArray.getInteger(28, 0))));
        }
        if (typedArray.hasValue(26)) {
            // The string attribute is parsed with Color2.parse, and its float value becomes the x
            // offset of a Translate whose y offset is 0.
            obj.add(Transforms.wrap(new Translate(Color2.parse(typedArray.getString(26)).asFloat(), 0.0f)));
        }
        if (typedArray.getBoolean(34, false)) {
            obj.add(new Invert());
        }
        if (typedArray.getBoolean(27, false)) {
            obj.add(new Identity());
        }
        // Transforms are composed in the order they were added.
        this.primary = (obj.isEmpty() ? new Identity() : Transforms.compose((Transform[])obj.toArray(new Transform[0])));
        final ArrayList obj2 = new ArrayList<Transform>(3);
        if (typedArray.hasValue(55)) {
            obj2.add(Transforms.fromStyleCode(typedArray.getInteger(55, 0)));
        }
        if (typedArray.hasValue(52)) {
            obj2.add(Transforms.fromModeCode(typedArray.getInteger(52, 0)));
        }
        if (typedArray.hasValue(54)) {
            obj2.add(Transforms.fromTypeCode(typedArray.getInteger(54, 0)));
        }
        if (typedArray.hasValue(51)) {
            obj2.add(Transforms.fromFlagCode(typedArray.getInteger(51, 0)));
        }
        if (typedArray.hasValue(53)) {
            obj2.add(Transforms.wrap(new Rotate(typedArray.getInteger(53, 0))));
        }
        if (typedArray.hasValue(50)) {
            obj2.add(Transforms.wrap(new Scale(typedArray.getInteger(50, 0))));
        }
        if (typedArray.hasValue(48)) {
            obj2.add(Transforms.wrap(new Translate(Color2.parse(typedArray.getString(48)).asFloat(), 0.0f)));
        }
        if (typedArray.getBoolean(56, false)) {
            obj2.add(new Invert());
        }
        if (typedArray.getBoolean(49, false)) {
            obj2.add(new Identity());
        }
        this.secondary = (obj2.isEmpty() ? new Identity() : Transforms.compose((Transform[])obj2.toArray(new Transform[0])));
    }

    /**
     * Kind 19 detector state: the bit image and the points found on it. getImage returns the
     * image.
     */
    public VariantHolder(BitMatrix matrix, Point2[] detectorResult) {
        this.kind = 19;
        primary = matrix;
        this.secondary = detectorResult;
    }

    public VariantHolder(BitMatrix matrix) {
        this.kind = 26;
        primary = matrix;
    }

    public VariantHolder(BitMatrix matrix, List list) {
        this.kind = 25;
        primary = matrix;
        this.secondary = list;
    }

    /**
     * Kind 28 pairs a Cache with a fresh ConcurrentHashMap that several threads can share.
     */
    public VariantHolder(Cache cache) {
        this.kind = 28;
        this.primary = cache;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 15 resolver: resolve picks entries from group for the module names in names.
     */
    public VariantHolder(Group group, List names) {
        this.kind = 15;
        this.primary = group;
        this.secondary = names;
    }

    /**
     * Kind 3. The set is backed by an IdentityHashMap, so membership compares references with ==
     * rather than equals.
     */
    public VariantHolder(Registry registry) {
        this.kind = 3;
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = registry;
    }

    /**
     * Kind 29 converter: convert uses the factory's leniency setting and the adapter to read one
     * value.
     */
    public VariantHolder(JsonFactory factory, TypeAdapter adapter) {
        this.kind = 29;
        this.primary = factory;
        this.secondary = adapter;
    }

    /**
     * Kind 10 is a one-shot read task for a single key. primary is the kind 0 loader holding the
     * Context, and call() reads through it.
     */
    public VariantHolder(VariantHolder loader, String key) {
        this.kind = 10;
        this.primary = loader;
        this.secondary = key;
    }

    /**
     * Kind 13 session canceller. primary starts null, and cancel reads it as the
     * SessionTimeoutTask to remove.
     */
    public VariantHolder(SessionTracker tracker) {
        this.kind = 13;
        this.secondary = tracker;
    }

    /**
     * Kind 14 upload callback: the service receives the result in onCompleted, and primary keeps
     * the app id.
     */
    public VariantHolder(UploadService service, String appId) {
        this.kind = 14;
        this.secondary = service;
        this.primary = appId;
    }

    /**
     * Kind 23 keeps its own copy of the bounding box and one codeword slot per image row from minY
     * to maxY inclusive. With minY 10 and maxY 19 there are 10 slots, and image row 12 maps to
     * slot 2.
     */
    public VariantHolder(BoundingBox boundingBox) {
        this.kind = 23;
        this.primary = new BoundingBox(boundingBox);
        this.secondary = new b_2[boundingBox.maxY - boundingBox.minY + 1];
    }

    /**
     * Measures the black-white-black run from start toward end. It then mirrors the end point
     * through start, clips the mirrored point to the image, and measures again in that opposite
     * direction. The two lengths are added, minus 1 because the start pixel is counted in both. A
     * NaN from either lineScore makes the result NaN.
     */
    public float moduleSize(int startX, int startY, int endX, int endY) {
        final float lineScore = this.lineScore(startX, startY, endX, endY);
        // Mirror of endX through startX. For start 10 and end 30 this is -10.
        int otherToX = startX - (endX - startX);
        int otherToY = 0;
        float scale;
        // When the mirror falls left of the image, x is clipped to 0 and scale records the kept
        // fraction, here 10 / (10 - (-10)) = 0.5.
        if (otherToX < 0) {
            scale = (float) startX / (startX - otherToX);
            otherToX = 0;
        } else {
            BitMatrix matrix = (BitMatrix) this.primary;
            // When the mirror falls right of the last column, x is clipped to width - 1 and scale
            // is the kept fraction of that distance.
            if (otherToX >= matrix.width) {
                scale = (float) (matrix.width - 1 - startX) / (otherToX - startX);
                otherToX = matrix.width - 1;
            } else {
                scale = 1.0F;
            }
        }
        float fromY = startY;
        // The y mirror uses the same scale as x, so the shortened point stays on the line through
        // start.
        int computedY = (int) (fromY - (endY - startY) * scale);
        float scale2;
        // When the y mirror falls above row 0, otherToY keeps its initial 0 and scale2 is the kept
        // fraction of the y distance.
        if (computedY < 0) {
            scale2 = fromY / (startY - computedY);
        } else {
            BitMatrix matrix = (BitMatrix) this.primary;
            if (computedY >= matrix.height) {
                scale2 = (float) (matrix.height - 1 - startY) / (computedY - startY);
                otherToY = matrix.height - 1;
            } else {
                otherToY = computedY;
                scale2 = 1.0F;
            }
        }
        // The x endpoint is shrunk again by scale2 so that clipping in y keeps the point on the
        // same line. The -1 removes the start pixel, which both runs include.
        return this.lineScore(startX, startY, (int) ((otherToX - startX) * scale2 + startX), otherToY) + lineScore - 1.0F;
    }

    /**
     * Kind 24 polynomial. Coefficients are stored highest degree first, and leading zeros are
     * stripped so that degree() is length - 1. For example {0, 0, 3, 1} is stored as {3, 1},
     * degree 1, and an all-zero input becomes {0}. An empty array is rejected. When nothing is
     * stripped, the caller's array is stored itself, without a copy.
     */
    public VariantHolder(GaloisField galoisField, int[] coefficients) {
        this.kind = 24;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = galoisField;
        final int length;
        if ((length = coefficients.length) > 1 && coefficients[0] == 0) {
            int n2;
            // Advances n2 to the first nonzero coefficient; if n2 reaches length, every
            // coefficient was zero.
            for (n2 = 1; n2 < length && coefficients[n2] == 0; ++n2) {}
            if (n2 == length) {
                this.secondary = new int[] { 0 };
            }
            else {
                final int[] secondary = new int[length - n2];
                System.arraycopy(coefficients, n2, this.secondary = secondary, 0, secondary.length);
            }
        }
        else {
            this.secondary = coefficients;
        }
    }

    /**
     * Kind 20 generator cache. Index d of the list holds the generator of degree d, and it starts
     * with the constant polynomial 1 at index 0.
     */
    public VariantHolder(GenericField field) {
        this.kind = 20;
        this.primary = field;
        final List secondary = new ArrayList<>();
        this.secondary = secondary;
        secondary.add(new GaloisPoly(field, new int[] { 1 }));
    }

    /**
     * Coefficients are stored highest degree first, so the degree counts from the end. For {3, 1},
     * coefficient(0) is 1 and coefficient(1) is 3. Any degree above degree() indexes past the
     * array and throws.
     */
    public int coefficient(int degree) {
        return ((int[])this.secondary)[((int[])this.secondary).length - 1 - degree];
    }

    public int degree() {
        return ((int[]) this.secondary).length - 1;
    }

    public VariantHolder(FileChannel fileChannel, FileLock fileLock) {
        this.kind = 17;
        primary = fileChannel;
        this.secondary = fileLock;
    }

    public VariantHolder(Binarizer binarizer) {
        this.kind = 18;
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        primary = binarizer;
    }

    /**
     * Normalization leaves a leading zero only in the zero polynomial {0}, so checking the first
     * entry is enough.
     */
    public boolean isZero() {
        return ((int[])this.secondary)[0] == 0;
    }

    /**
     * Scalar multiplication in the field. 0 returns the field's shared zero and 1 returns this
     * same instance. Any other factor multiplies each coefficient through GaloisField.multiply
     * into a new polynomial.
     */
    public VariantHolder multiply(int n) {
        if (n == 0) {
            return ((GaloisField) this.primary).zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = ((int[])this.secondary).length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = ((GaloisField) this.primary).multiply(((int[])this.secondary)[i], n);
        }
        return new VariantHolder((GaloisField) this.primary, array);
    }

    /**
     * Schoolbook product: each pair of coefficients at positions i and j is multiplied in the
     * field and accumulated with field add into position i + j. A length 3 operand times a length
     * 2 operand gives length 4, degree 3. If either operand is zero the field's zero is returned.
     * Both operands must share an equal field.
     */
    public VariantHolder multiply(VariantHolder variant) {
        if (!this.primary.equals(variant.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (!this.isZero() && !variant.isZero()) {
            final int[] secondary2 = (int[])this.secondary;
            final int length = secondary2.length;
            final int[] secondary = (int[])variant.secondary;
            final int length2 = secondary.length;
            final int[] array = new int[length + length2 - 1];
            for (int i = 0; i < length; ++i) {
                final int coefficient = secondary2[i];
                for (int j = 0; j < length2; ++j) {
                    final int n = i + j;
                    array[n] = ((GaloisField) this.primary).add(array[n], ((GaloisField) this.primary).multiply(coefficient, secondary[j]));
                }
            }
            return new VariantHolder((GaloisField) this.primary, array);
        }
        return ((GaloisField) this.primary).zero;
    }

    /**
     * Extends the cache up to degree n on demand, and later calls reuse the stored generators.
     * Each new degree i multiplies the previous generator by the monomial pair {1, expTable[i - 1
     * + generatorBase]}, that is x plus that table value. The cache only grows, and the method
     * takes no lock.
     */
    public GaloisPoly generator(int n) {
        if (n >= ((List)this.secondary).size()) {
            final List secondary = (List)this.secondary;
            GaloisPoly element = (GaloisPoly)secondary.get(secondary.size() - 1);
            for (int i = ((List)this.secondary).size(); i <= n; ++i) {
                final GenericField field = (GenericField) this.primary;
                final int[] array = new int[2];
                array[0] = 1;
                array[1] = field.expTable[i - 1 + field.generatorBase];
                element = element.multiply(new GaloisPoly(field, array));
                ((List)this.secondary).add(element);
            }
        }
        return (GaloisPoly)((List)this.secondary).get(n);
    }

    /**
     * Converts an image row into a slot index of the kind 23 codeword array, for example row 12
     * with minY 10 gives 2.
     */
    public int indexOffset(int n) {
        return n - ((BoundingBox) this.primary).minY;
    }

    /**
     * Despite its name, this computes check symbols rather than repairing anything. The first
     * length - n entries of array are the data, and the last n entries are overwritten with the
     * remainder of data times x^n divided by the degree n generator. With length 10 and n 4,
     * entries 0 to 5 are the data and entries 6 to 9 receive the check symbols.
     */
    public void correctErrors(final int[] array, final int n) {
        if (n == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        final int n2 = array.length - n;
        if (n2 <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        final GaloisPoly generator = this.generator(n);
        final int[] array2 = new int[n2];
        System.arraycopy(array, 0, array2, 0, n2);
        // Shifting the data up by n degrees leaves n zero low-order coefficients for the remainder
        // to occupy.
        final GaloisPoly info = new GaloisPoly((GenericField) this.primary, array2).multiplyByMonomial(n, 1);
        if (!info.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        // Polynomial long division of the shifted data by the generator; the remainder holds the check bytes.
        GaloisPoly quotient = info.field.zero;
        final int leadingCoefficient = generator.getCoefficient(generator.getDegree());
        final int inverse = info.field.inverse(leadingCoefficient);
        GaloisPoly remainder;
        GaloisPoly term;
        // The loop runs until the remainder's degree drops below the generator's degree or it
        // becomes zero. Each step subtracts the generator scaled and shifted to cancel the
        // remainder's leading term.
        for (remainder = info; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
            final int degreeDifference = remainder.getDegree() - generator.getDegree();
            // Multiplying by the inverse of the generator's leading coefficient makes the leading
            // terms equal, so the subtraction removes that term.
            final int scale = info.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverse);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            // The quotient is built for completeness, but only the remainder is written back.
            quotient = quotient.addOrSubtract(info.field.buildMonomial(degreeDifference, scale));
        }
        final GaloisPoly[] divide = new GaloisPoly[] { quotient, remainder };
        final int[] coefficients = divide[1].coefficients;
        // A remainder shorter than n is padded with leading zeros. If it has 3 coefficients and n
        // is 4, array[6] becomes 0 and the remainder fills entries 7 to 9.
        final int n3 = n - coefficients.length;
        for (int i = 0; i < n3; ++i) {
            array[n2 + i] = 0;
        }
        System.arraycopy(coefficients, 0, array, n2 + n3, coefficients.length);
    }

    /**
     * Searches a square window of plus or minus allowance pixels around the estimated center,
     * clipped to the image. The window must be at least three module sizes in width and height, or
     * NotFound is thrown. With module size 4 and factor 4 the allowance is 16, so an unclipped
     * window spans 32 pixels and must exceed 12. The ResultPointCallback in secondary is handed to
     * the Scanner.
     */
    public Detection findAlignmentInRegion(float overallEstModuleSize, int estAlignmentX, int estAlignmentY, float allowanceFactor) throws NotFoundException {
        int allowance = (int) (allowanceFactor * overallEstModuleSize);
        int left = Math.max(0, estAlignmentX - allowance);
        int width = Math.min(((BitMatrix) this.primary).width - 1, estAlignmentX + allowance) - left;
        float minSize = 3.0F * overallEstModuleSize;
        if (width < minSize) {
            throw NotFoundException.INSTANCE;
        }
        int top = Math.max(0, estAlignmentY - allowance);
        int height = Math.min(((BitMatrix) this.primary).height - 1, estAlignmentY + allowance) - top;
        if (height < minSize) {
            throw NotFoundException.INSTANCE;
        }
        Scanner scanner = new Scanner((BitMatrix) this.primary, left, top, width, height, overallEstModuleSize, (ResultPointCallback) this.secondary);
        int startX = scanner.startX;
        int scanHeight = scanner.height;
        int maxJ = scanner.width + startX;
        int startY = scanner.startY;
        int middleI = scanHeight / 2 + startY;
        int[] stateCount = new int[3];
        Detection detection;
        // Rows are visited alternately on either side of middleI. iGen 0, 1, 2 and 3 give offsets
        // 0, -1, +1 and -2.
        for (int iGen = 0; iGen < scanHeight; iGen++) {
            // Search rows outward from the middle: middle, below, above, further below, ...
            int i = ((iGen & 1) == 0 ? (iGen + 1) / 2 : -((iGen + 1) / 2)) + middleI;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j;
            // Leading white pixels are skipped so that counting begins at a black pixel rather
            // than partway through a white run.
            for (j = startX; j < maxJ && !scanner.image.get(j, i); j++) {}
            int currentState = 0;
            // stateCount[1] counts the black run, and stateCount[0] and stateCount[2] count the
            // white runs on either side. The first black pixel moves the state from 0 to 1.
            for (; j < maxJ; j++) {
                if (scanner.image.get(j, i)) {
                    if (currentState == 1) {
                        stateCount[1]++;
                    } else if (currentState == 2) {
                        // A black pixel after the trailing white run completes a candidate
                        // white-black-white pattern, which is checked before counting restarts.
                        if (scanner.foundPatternCross(stateCount)) {
                            detection = scanner.handlePossibleCenter(stateCount, i, j);
                            if (detection != null) {
                                return detection;
                            }
                        }
                        // After a candidate, the trailing white run becomes the next leading white
                        // run, and the current black pixel starts a new black count of 1.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState]++;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
            }
            // A pattern that ends at the window edge is checked once more, using maxJ as the end
            // column.
            if (scanner.foundPatternCross(stateCount)) {
                detection = scanner.handlePossibleCenter(stateCount, i, maxJ);
                if (detection != null) {
                    return detection;
                }
            }
        }
        // When no row confirmed a center, the first entry of scanner.possibleCenters is returned
        // instead; if that list is empty, NotFound is thrown.
        if (scanner.possibleCenters.isEmpty()) {
            throw NotFoundException.INSTANCE;
        }
        detection = scanner.possibleCenters.get(0);
        return detection;
    }

    /**
     * Both switch branches return primary cast to BitMatrix, whatever the kind.
     */
    public BitMatrix getImage() {
        switch (kind) {
            case 19:
                return (BitMatrix) this.primary;
            default:
                return (BitMatrix) this.primary;
        }
    }

    /**
     * Returns the codeword stored for the row. If that slot is empty, it checks up to four rows on
     * each side, nearest first, alternating above and below. With minY 10 and row 15 the order is
     * slots 5, 4, 6, 3, 7, 2, 8, 1, 9. Neighbor indexes are bounds-checked, but the first lookup
     * is not, so imageRow must lie between minY and maxY.
     */
    public b_2 getCodewordNearby(int imageRow) {
        b_2 codeword = ((b_2[]) this.secondary)[imageRow - ((BoundingBox) this.primary).minY];
        if (codeword != null) {
            return codeword;
        }
        for (int i = 1; i < 5; i++) {
            int minY = ((BoundingBox) this.primary).minY;
            int nearImageRow = imageRow - minY - i;
            if (nearImageRow >= 0) {
                b_2 nearby = ((b_2[]) this.secondary)[nearImageRow];
                if (nearby != null) {
                    return nearby;
                }
            }
            int farImageRow = imageRow - minY + i;
            b_2[] codewords = (b_2[]) this.secondary;
            if (farImageRow < codewords.length) {
                b_2 nearby = codewords[farImageRow];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    /**
     * Text form by kind. Kind 18 prints the black matrix, or an empty string if binarization
     * fails, and kind 23 prints one row per line with blank columns for empty slots. Kind 24
     * prints the polynomial highest degree first and omits zero terms, so {3, 0, 1} becomes "3x^2
     * + 1". Every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 18: {
                String s = "";
                try {
                    s = getBlackMatrix().toString();
                } catch (NotFoundException e) {}
                return s;
            }
            case 23: {
                try (Formatter formatter = new Formatter()) {
                    b_2[] codewords = (b_2[]) this.secondary;
                    int row = 0;
                    for (b_2 codeword : codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row);
                            row++;
                        } else {
                            // Each filled row shows its index followed by codeword fields f and e,
                            // separated by a bar.
                            formatter.format("%3d: %3d|%3d%n", row, codeword.f, codeword.e);
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            }
            case 24: {
                // Capacity is only an estimate of about eight characters per degree.
                StringBuilder builder = new StringBuilder(degree() * 8);
                for (int degree = degree(); degree >= 0; degree--) {
                    int coefficient = coefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ");
                            coefficient = -coefficient;
                        } else if (builder.length() > 0) {
                            builder.append(" + ");
                        }
                        // A coefficient of 1 is omitted before an x term, so {1, 1} prints "x +
                        // 1".
                        if (degree == 0 || coefficient != 1) {
                            builder.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                builder.append('x');
                            } else {
                                builder.append("x^");
                                builder.append(degree);
                            }
                        }
                    }
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Adds two polynomials in the field, aligning their lowest-degree ends. If either operand is
     * zero, the other is returned as is, without a copy. The higher-degree positions of the longer
     * array are copied unchanged, and the overlap is summed with field add. For {1, 2, 3} plus {4,
     * 5}: n is 1, array[0] is 1, array[1] is add(4, 2) and array[2] is add(5, 3). The constructor
     * strips any leading zeros that cancellation produces.
     */
    public VariantHolder add2(final VariantHolder variant) {
        if (!this.primary.equals(variant.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (this.isZero()) {
            return variant;
        }
        if (variant.isZero()) {
            return this;
        }
        int[] larger = (int[])this.secondary;
        int[] smaller = (int[])variant.secondary;
        if (larger.length <= smaller.length) {
            final int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        final int[] array = new int[larger.length];
        final int n = larger.length - smaller.length;
        System.arraycopy(larger, 0, array, 0, n);
        for (int i = n; i < larger.length; ++i) {
            array[i] = ((GaloisField) this.primary).add(smaller[i - n], larger[i]);
        }
        return new VariantHolder((GaloisField) this.primary, array);
    }

    /**
     * Evaluates the polynomial at a. a = 0 returns the constant term and a = 1 sums all
     * coefficients with field add. Any other a uses Horner's rule from the highest degree down, so
     * {2, 3, 5} gives ((2·a) + 3)·a + 5 in field arithmetic.
     */
    public int evaluateAt(int a) {
        if (a == 0) {
            return this.coefficient(0);
        }
        if (a == 1) {
            int result = 0;
            for (final int coefficient : (int[])this.secondary) {
                result = ((GaloisField) this.primary).add(result, coefficient);
            }
            return result;
        }
        final int[] coefficients = (int[])this.secondary;
        int result = coefficients[0];
        final int length = coefficients.length;
        for (int i = 1; i < length; ++i) {
            result = ((GaloisField) this.primary).add(((GaloisField) this.primary).multiply(a, result), ((int[])this.secondary)[i]);
        }
        return result;
    }

    /**
     * Each coefficient becomes 0 minus itself in the field, and the result is a new polynomial.
     */
    public VariantHolder negate() {
        final int length = ((int[])this.secondary).length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = ((GaloisField) this.primary).subtract(0, ((int[])this.secondary)[i]);
        }
        return new VariantHolder((GaloisField) this.primary, array);
    }

    /**
     * a minus b is computed as a plus the negation of b. Subtracting zero returns this same
     * instance.
     */
    public VariantHolder subtract(VariantHolder variant) {
        if (!this.primary.equals(variant.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (variant.isZero()) {
            return this;
        }
        return this.add2(variant.negate());
    }

    /**
     * Decodes the hex string stored under the key in secondary. A missing value raises
     * FileNotFoundException. A ClassCastException, which SharedPreferences.getString throws when
     * the stored value is not a string, or an IllegalArgumentException from either call, is
     * reported as CharConversionException.
     */
    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            final String string = ((SharedPreferences)this.primary).getString((String)this.secondary, null);
            if (string != null) {
                return Compat.decodeHex(string);
            }
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", (String)this.secondary));
        }
        catch (ClassCastException | IllegalArgumentException ex) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", (String)this.secondary));
        }
    }

    /**
     * Releases the kind 17 lock before closing its channel. An IOException is logged and not
     * rethrown, so callers get no failure signal.
     */
    public void release2() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        }
        catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", (Throwable)e);
        }
    }

    // Walks a Bresenham line from (fromX, fromY) and returns the length of the black-white-black run.
    public float lineScore(int fromX, int fromY, int toX, int toY) {
        // For lines steeper than 45 degrees, x and y are swapped so the loop always steps along
        // the longer axis. From (0, 0) to (3, 10) it therefore walks y from 0 to 10.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int x0;
        int x1;
        int y0;
        int y1;
        if (steep) {
            x0 = fromY;
            x1 = toY;
            y0 = fromX;
            y1 = toX;
        } else {
            x0 = fromX;
            x1 = toX;
            y0 = fromY;
            y1 = toY;
        }
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        // Starting the error term at minus half of dx makes the minor axis step at the midpoint
        // between pixels.
        int error = -dx / 2;
        int xStep = x0 < x1 ? 1 : -1;
        int yStep = -1;
        if (y0 < y1) {
            yStep = 1;
        }
        int xLimit = x1 + xStep;
        int y = y0;
        int state = 0;
        for (int x = x0; x != xLimit; x += xStep) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // State 0 waits for the first white pixel, state 1 for the next black pixel and state
            // 2 for the next white pixel. realX and realY undo the axis swap before reading the
            // image.
            if ((state == 1) == ((BitMatrix) this.primary).get(realX, realY)) {
                if (state == 2) {
                    // Returns the distance walked when the second black run ends, measured in the
                    // swapped coordinates from the start.
                    return Geometry.distance(x, y, x0, y0);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // Stops once the minor axis reaches its target, so the walk never passes the end
                // point.
                if (y == y1) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        // When the line ends while still inside the second black run, the run is measured to one
        // step past the end point.
        if (state == 2) {
            return Geometry.distance(xLimit, y1, x0, y0);
        }
        // NaN means the line never reached the second black run.
        return Float.NaN;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Key key) {
        // Delegates unchanged to the wrapped Loader in secondary.
        return ((Loader) this.secondary).getEncodeStrategy(key);
    }

    @Override
    public boolean encode(final Object o, final File file, final Key key) {
        final Resource resource = (Resource) o;
        // The resource must hold a BitmapDrawable. Its bitmap is wrapped with the ArrayPool in a
        // Drawable2 and passed to the delegate, which writes the file.
        return ((Loader) this.secondary).encode(new Drawable2(((BitmapDrawable) resource.get()).getBitmap(), (ArrayPool) this.primary), file, key);
    }

    /**
     * Measures the pattern in both directions between the two points. Each measurement is divided
     * by 7, so it is taken to span seven modules. If one measurement is NaN the other is used
     * alone, and if both are NaN the result is NaN. Measurements of 28 and 30 give 58 / 14, about
     * 4.14 pixels per module.
     */
    public float averageModuleSize(final Point2 pt, final Point2 pt2) {
        final float moduleSize = this.moduleSize((int)pt.x, (int)pt.y, (int)pt2.x, (int)pt2.y);
        final float moduleSize2 = this.moduleSize((int)pt2.x, (int)pt2.y, (int)pt.x, (int)pt.y);
        if (Float.isNaN(moduleSize)) {
            return moduleSize2 / 7.0f;
        }
        if (Float.isNaN(moduleSize2)) {
            return moduleSize / 7.0f;
        }
        return (moduleSize + moduleSize2) / 14.0f;
    }

    /**
     * Decodes two digits starting at array[1], reusing the four counters in primary for each
     * digit. A decoded value of 10 or more marks the digit's alternate pattern and sets one parity
     * bit. The two-digit number modulo 4 must equal those bits; for "37", 37 % 4 = 1, so only the
     * second digit may use the alternate pattern. Returns the offset just past the second digit.
     */
    public int decodeDigits(final BitArray bitArray, final int[] array, final StringBuilder sb) throws NotFoundException {
        final int[] primary = (int[])this.primary;
        primary[0] = 0;
        primary[1] = 0;
        primary[2] = 0;
        primary[3] = 0;
        final int size = bitArray.size;
        int nextUnset = array[1];
        int n = 0;
        for (int i = 0; i < 2 && nextUnset < size; ++i) {
            final int decodeDigit = CharacterDecoder.decodeDigit(bitArray, primary, nextUnset, CharacterDecoder.PATTERNS);
            // Adding 48, the code of '0', turns the decoded value modulo 10 into its digit
            // character.
            sb.append((char)(decodeDigit % 10 + 48));
            for (final int n2 : primary) {
                // The module widths of the digit just read are summed to advance to its end.
                nextUnset += n2;
            }
            if (decodeDigit >= 10) {
                // Shift binds looser than minus, so this is 1 << (1 - i): the first digit sets bit
                // value 2 and the second sets 1.
                n |= 1 << 1 - i;
            }
            if (i != 1) {
                // Between the two digits, the separator is skipped by moving to the next set bit
                // and then to the next unset one.
                nextUnset = bitArray.nextUnset(bitArray.nextSet(nextUnset));
            }
        }
        // Fewer than two digits means the row ended early; that case and a parity mismatch both
        // throw NotFound.
        if (sb.length() == 2) {
            if (Integer.parseInt(sb.toString()) % 4 == n) {
                return nextUnset;
            }
            throw NotFoundException.INSTANCE;
        }
        else {
            throw NotFoundException.INSTANCE;
        }
    }

    // Reads a Gservices value, serving from the shared cache or preloading known prefixes where possible.
    @Override
    public Object call() {
        // Runs inside SafeRunner on behalf of lookup. The Context comes from the kind 0 loader in
        // primary, and the key from secondary.
        VariantHolder loader = (VariantHolder) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = ((Context) loader.primary).getContentResolver();
        Object version;
        String value = null;
        // Every shared cache field is read and changed only under the ProviderHelper.class lock.
        // The first call creates the string cache and registers an InvalidationObserver. Later
        // calls clear every typed cache when the invalidated flag was set. Either path replaces
        // versionToken, and version keeps the token current at this moment for the result written
        // after the query.
        synchronized (ProviderHelper.class) {
            if (ProviderHelper.stringCache == null) {
                ProviderHelper.invalidated.set(false);
                ProviderHelper.stringCache = new HashMap<>();
                ProviderHelper.versionToken = new Object();
                ProviderHelper.preloaded = false;
                contentResolver.registerContentObserver(ProviderHelper.CONTENT_URI, true, new InvalidationObserver());
            } else if (ProviderHelper.invalidated.getAndSet(false)) {
                ProviderHelper.stringCache.clear();
                ProviderHelper.booleanCache.clear();
                ProviderHelper.intCache.clear();
                ProviderHelper.longCache.clear();
                ProviderHelper.floatCache.clear();
                ProviderHelper.versionToken = new Object();
                ProviderHelper.preloaded = false;
            }
            version = ProviderHelper.versionToken;
            // The cache can store null for a key already found absent, so containsKey tells "known
            // missing" apart from "never read". Both cases return null without a query.
            if (ProviderHelper.stringCache.containsKey(key)) {
                String cached = ProviderHelper.stringCache.get(key);
                if (cached == null) {
                    return value;
                }
                value = cached;
                return value;
            }
            // Keys under a preload prefix are served by one bulk query for all prefixes instead of
            // a per-key query. After a non-empty preload, a key absent from the cache is answered
            // with null straight away. The bulk query passes the prefixes as selection arguments
            // to PREFIX_URI and reads column 0 as the key and column 1 as the value.
            for (String prefix : ProviderHelper.PRELOAD_PREFIXES) {
                if (key.startsWith(prefix)) {
                    if (ProviderHelper.preloaded && !ProviderHelper.stringCache.isEmpty()) {
                        return value;
                    }
                    String[] prefixes = ProviderHelper.PRELOAD_PREFIXES;
                    HashMap cache = ProviderHelper.stringCache;
                    Cursor cursor = contentResolver.query(ProviderHelper.PREFIX_URI, null, null, prefixes, null);
                    TreeMap map = new TreeMap<>();
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                map.put(cursor.getString(0), cursor.getString(1));
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    cache.putAll(map);
                    ProviderHelper.preloaded = true;
                    if (ProviderHelper.stringCache.containsKey(key)) {
                        String cached = ProviderHelper.stringCache.get(key);
                        if (cached != null) {
                            value = cached;
                        }
                    }
                    return value;
                }
            }
        }
        // A single-key query runs outside the lock. A missing row caches null so that later calls
        // skip the provider, and a null cursor returns null without caching anything.
        Cursor cursor = contentResolver.query(ProviderHelper.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            return value;
        }
        try {
            if (!cursor.moveToFirst()) {
                ProviderHelper.putCachedString(version, key, null);
            } else {
                String string = cursor.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                ProviderHelper.putCachedString(version, key, string);
                if (string != null) {
                    value = string;
                }
            }
        } finally {
            cursor.close();
        }
        return value;
    }

    @Override
    public Object resolve() {
        // Returns a map from each requested module name to its highest-version entry in the group.
        // For entries of one name at versions 2 and 5, version 5 wins. The strict less-than keeps
        // the first entry seen when versions tie, and names with no entry are absent from the map.
        Group group = (Group) this.primary;
        List names = (List) this.secondary;
        HashMap map = new HashMap<>();
        for (GroupEntry entry : group.entries.values()) {
            String name = entry.module.name;
            if (names.contains(name)) {
                GroupEntry existing = (GroupEntry) map.get(name);
                if ((existing == null ? -1 : existing.version) < entry.version) {
                    map.put(name, entry);
                }
            }
        }
        return map;
    }

    @Override
    public void onCompleted(String source, int code, Throwable error, byte[] body, Map<String, List<String>> headers) {
        // Handles the result of one upload on the worker thread. The finally block always clears
        // uploading and calls finishUpload, whichever branch ran.
        UploadService service = (UploadService) this.secondary;
        service.checkOnWorkerThread();
        service.ensureInitialized();
        try {
            if (body == null) {
                body = new byte[0];
            }
            // Each completion consumes the pending row ids, leaving none for the next upload to
            // inherit.
            List<Long> rowIds = service.pendingRowIds;
            service.pendingRowIds = null;
            // This reads as (code is neither 200 nor 204) or error is set; any such case returns
            // the rows to the queue for retry and schedules another upload.
            if (code != 200 && code != 204 || error != null) {
                service.scion.logger().verbose.log("Network upload failed. Will retry later. code, error", code, error);
                service.scion.preferences().lastFailedUpload.set(System.currentTimeMillis());
                // 503 and 429 additionally record a backoff time alongside the failure time.
                if (code == 503 || code == 429) {
                    service.scion.preferences().lastBackoff.set(System.currentTimeMillis());
                }
                service.database().retryRows(rowIds);
                service.scheduleNextUpload();
            } else {
                try {
                    service.scion.preferences().lastSuccessfulUpload.set(System.currentTimeMillis());
                    service.scion.preferences().lastFailedUpload.set(0L);
                    service.scheduleNextUpload();
                    service.scion.logger().verbose.log("Successful upload. Got network response. code, size", code, body.length);
                    // All uploaded rows are deleted in one transaction. A delete that fails on a
                    // row not listed in retryRowIds escapes the loop before
                    // setTransactionSuccessful, so endTransaction rolls back every delete.
                    service.database().beginTransaction();
                    try {
                        for (Long rowId : rowIds) {
                            try {
                                Database database = service.database();
                                long id = rowId;
                                database.checkOnWorkerThread();
                                database.ensureInitialized();
                                SQLiteDatabase sqliteDatabase = database.getWritableDatabase();
                                String[] args = {String.valueOf(id)};
                                try {
                                    // A rowid matches exactly one queued row, so any count other
                                    // than 1 is treated as a database error.
                                    if (sqliteDatabase.delete("queue", "rowid=?", args) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    database.logger().error.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                List<Long> retryIds = service.retryRowIds;
                                // A failed delete is tolerated only for rows also listed in
                                // retryRowIds; any other failure is rethrown.
                                if (retryIds == null || !retryIds.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }
                        service.database().setTransactionSuccessful();
                    } finally {
                        service.database().endTransaction();
                    }
                    service.retryRowIds = null;
                    // When more bundles are queued and the network is up, the next upload starts
                    // at once. Otherwise the deadline is cleared and an upload is scheduled.
                    if (service.networkMonitor().isNetworkConnected() && service.hasQueuedBundles()) {
                        service.uploadNow();
                    } else {
                        service.uploadDeadline = -1L;
                        service.scheduleNextUpload();
                    }
                    service.disabledUntil = 0L;
                } catch (SQLiteException e) {
                    service.scion.logger().error.log("Database error while trying to delete uploaded bundles", e);
                    // A database error disables uploading from the current elapsed-realtime
                    // moment, recorded in disabledUntil.
                    service.disabledUntil = SystemClock.elapsedRealtime();
                    service.scion.logger().verbose.log("Disable upload, time", service.disabledUntil);
                }
            }
        } finally {
            service.uploading = false;
            service.finishUpload();
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Reads one value from the response body with the adapter, using the factory's lenient
        // setting. Anything left after that value raises ParseException. The body is closed in
        // every case, even when reading fails.
        Source body = (Source) value;
        JsonFactory factory = (JsonFactory) this.primary;
        Reader reader = body.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.lenient = factory.lenient;
        Object result;
        try {
            result = ((TypeAdapter) this.secondary).read(jsonReader);
            if (jsonReader.peek() != Token.END_DOCUMENT) {
                throw new ParseException("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    @Override
    public Object provide() {
        // Returns the string value of flagKey.name. When the debug flag disables caching, values
        // are loaded fresh on each call. Otherwise the cached map is used, and if it is still null
        // it is loaded once under flagCache.lock, with a second check under the lock so that only
        // one thread loads it. A null map is read as empty, giving null.
        FlagKey flagKey = (FlagKey) this.primary;
        FlagCache flagCache = (FlagCache) this.secondary;
        Map<String, String> map;
        if (FlagKey.readFlag("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = flagCache.loadValues();
        } else {
            map = flagCache.cachedValues;
        }
        if (map == null) {
            synchronized (flagCache.lock) {
                map = flagCache.cachedValues;
                if (map == null) {
                    map = flagCache.loadValues();
                    flagCache.cachedValues = map;
                }
            }
        }
        return (String) (map == null ? Collections.emptyMap() : map).get(flagKey.name);
    }

    @Override
    public Object lookup(String key) {
        // A null Context, as in the fallback singleton, skips the provider and returns null.
        Context context = (Context) this.primary;
        String value = null;
        if (context != null) {
            try {
                // The read runs as a kind 10 task through SafeRunner. An IllegalStateException or
                // SecurityException is logged with the key, and null is returned.
                value = (String) SafeRunner.run(new VariantHolder(this, key));
            } catch (IllegalStateException | SecurityException e) {
                String name = String.valueOf(key);
                Log.e("GservicesLoader",
                        name.length() != 0 ? "Unable to read GServices for: ".concat(name)
                        : new String("Unable to read GServices for: "), e);
            }
        }
        return value;
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        InputEditor editor = (InputEditor) this.secondary;
        // A null connection from the view is passed through as null; otherwise the editor helper
        // wraps it.
        return connection == null ? null : editor.helper.onCreateInputConnection(connection, info);
    }

    public void setEnabled(boolean enabled) {
        ((InputEditor) this.secondary).helper.setEnabled(enabled);
    }

    public void loadFromAttributes(AttributeSet attributes, int defStyleAttr) {
        // Attribute 14 of the TEXT_VIEW styleable sets whether the helper is enabled, and it
        // defaults to true when absent. The array is recycled before the value is applied.
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributes, Styleable.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        setEnabled(enabled);
    }

    /**
     * Runs on the worker thread and does nothing unless the matching config flags are on. The
     * CANCEL_TIMEOUT_ON_STOP flag removes the pending timeout task, if one is set in primary, from
     * the tracker's handler. The RESET_FLAG_ON_STOP flag sets the stored session flag to false.
     */
    public void cancel() {
        ((SessionTracker) this.secondary).checkOnWorkerThread();
        if (((SessionTracker) this.secondary).scion.config.isEnabled(Flags.CANCEL_TIMEOUT_ON_STOP)) {
            SessionTimeoutTask task = (SessionTimeoutTask) this.primary;
            if (task != null) {
                ((SessionTracker) this.secondary).handler.removeCallbacks(task);
            }
        }
        if (((SessionTracker) this.secondary).scion.config.isEnabled(Flags.RESET_FLAG_ON_STOP)) {
            ((SessionTracker) this.secondary).preferences().sessionFlag.set(false);
        }
    }

    public MessageInput finish() {
        // The buffer must be filled exactly. Any space left throws, and otherwise the same byte
        // array is wrapped in a MessageReader.
        if (((Buffer2) this.primary).spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new MessageReader((byte[]) this.secondary);
    }

    public ByteSink finishBits() {
        // Kind 11: returns a ByteReader over the shared array only when the writer has no bytes
        // remaining.
        if (((ByteWriter) this.primary).remaining() == 0) {
            return new ByteReader((byte[])this.secondary);
        }
        throw new IllegalStateException("Did not write as much data as expected.");
    }

    public ByteString finishBytes() {
        // Kind 12: returns a LiteralByteString over the shared array only when the writer has no
        // space left.
        if (((BitWriter) this.primary).spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new LiteralByteString((byte[]) this.secondary);
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        // Binarizes once and caches the result in secondary. If getBlackMatrix throws NotFound,
        // the slot stays null and the next call tries again.
        if (this.secondary == null) {
            this.secondary = ((Binarizer) this.primary).getBlackMatrix();
        }
        return (BitMatrix) this.secondary;
    }

    public Map<OptionKey, Transcoder<?>> getMapFor(final boolean useSyncMap) {
        // Kind 5 lookup: true selects the map in secondary and false the map in primary.
        return (Map)(useSyncMap ? this.secondary : this.primary);
    }

    public TextClassifier getTextClassifier() {
        // A classifier stored in secondary takes precedence. Otherwise the system
        // TextClassificationManager's classifier is used, and TextClassifier.NO_OP when that
        // service is unavailable.
        TextClassifier classifier = (TextClassifier) this.secondary;
        if (classifier == null) {
            TextClassificationManager systemService = ((TextView) this.primary).getContext()
                    .getSystemService(TextClassificationManager.class);
            if (systemService != null) {
                return systemService.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
        return classifier;
    }
}
