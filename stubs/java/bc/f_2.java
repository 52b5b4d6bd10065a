// Stand-in for QuickPermissions-Kotlin's QuickPermissionsRequest under its shrunk name: the fragment, the permissions and the options (c/d rationale, e/f permanently denied).
package bc;

public final class f_2 {
    public final a_2 a;
    public final String[] b;
    public boolean c;
    public String d;
    public boolean e;
    public String f;
    public Object g;
    public Object h;
    public Object i;

    // The trailing mask asks for the defaults of the options; the app sets them right after.
    public f_2(a_2 target, String[] permissions, boolean handleRationale, String rationaleMessage,
            boolean handlePermanentlyDenied, String permanentlyDeniedMessage, Object rationaleMethod,
            Object permanentDeniedMethod, Object permissionsDeniedMethod, String[] deniedPermissions,
            String[] permanentlyDeniedPermissions, int mask) {
        this.a = target;
        this.b = permissions;
        this.c = (mask & 4) != 0 || handleRationale;
        this.d = (mask & 8) != 0 ? "" : rationaleMessage;
        this.e = (mask & 16) != 0 || handlePermanentlyDenied;
        this.f = (mask & 32) != 0 ? "" : permanentlyDeniedMessage;
    }
}
