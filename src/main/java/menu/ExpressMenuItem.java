/*
 * Holds a flat menu item with two texts, an optional icon and a MenuEvent, without children or a
 * visibility flag. Equality and hashing both use those four fields.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

public final class ExpressMenuItem {

    public String title;
    public String subtitle;
    public Integer icon;
    public MenuEvent event;

    public ExpressMenuItem(String title, String subtitle, Integer icon, MenuEvent finanzas) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.event = finanzas;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpressMenuItem)) {
            return false;
        }
        ExpressMenuItem menuServicioExpress = (ExpressMenuItem) obj;
        // Texts and icon compare null-safely by value; the event compares by identity.
        if (!Intrinsics.areEqual(this.title, menuServicioExpress.title) || !Intrinsics.areEqual(this.subtitle, menuServicioExpress.subtitle) || !Intrinsics.areEqual(this.icon, menuServicioExpress.icon) || this.event != menuServicioExpress.event) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iconHash;
        String title = this.title;
        int eventHash = 0;
        // Built field by field as the running sum times 31. With only icon 2 set, iconResult is (0
        // + 2) * 31 = 62 and the result is 62 + 0 = 62.
        int titleResult = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int subtitleResult = (titleResult + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Integer icon = this.icon;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        int iconResult = (subtitleResult + iconHash) * 31;
        MenuEvent finanzas = this.event;
        // An enum constant's hash is its identity hash, so items with an event can hash
        // differently between processes.
        if (finanzas != null) {
            eventHash = finanzas.hashCode();
        }
        return iconResult + eventHash;
    }

    @Override
    public String toString() {
        return "MenuServicioExpress(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", event=" + this.event + ')';
    }
}
