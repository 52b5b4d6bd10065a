/*
 * Holds one menu entry with texts, a visibility flag, an optional icon, a MenuEvent and a list of
 * nested ChildModel entries, so entries can form a tree. Equality, hashing and toString all cover
 * the same seven fields, which keeps equal objects hashing equally. The fields are public and
 * mutable, so changing one after the object sits in a hash set or map changes its hash.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChildModel {

    public String title;
    public String subtitle;
    public String otherTitle;
    public boolean visible;
    public Integer icon;
    public MenuEvent event;
    /**
     * May be null. When it is set, its elements' equals and hashCode run in turn, so whole
     * subtrees are compared and hashed.
     */
    public ArrayList<ChildModel> childs;

    public ChildModel(String title, String subtitle, String otherTitle, boolean visible, Integer icon, MenuEvent finanzas, ArrayList<ChildModel> childs) {
        this.title = title;
        this.subtitle = subtitle;
        this.otherTitle = otherTitle;
        this.visible = visible;
        this.icon = icon;
        this.event = finanzas;
        this.childs = childs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildModel)) {
            return false;
        }
        ChildModel experienciaNominaModel = (ChildModel) obj;
        // Texts, icon and children compare by value and treat two nulls as equal; the event, an
        // enum, compares by identity.
        if (!Intrinsics.areEqual(this.title, experienciaNominaModel.title) || !Intrinsics.areEqual(this.subtitle, experienciaNominaModel.subtitle) || !Intrinsics.areEqual(this.otherTitle, experienciaNominaModel.otherTitle) || this.visible != experienciaNominaModel.visible || !Intrinsics.areEqual(this.icon, experienciaNominaModel.icon) || this.event != experienciaNominaModel.event || !Intrinsics.areEqual(this.childs, experienciaNominaModel.childs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iconHash;
        String title = this.title;
        int eventHash = 0;
        // Each field's hash, or 0 for null, is added and the running sum multiplied by 31 before
        // the next field. With only visible true, the steps give 0, 0, 0, 31, 961, 29791, and the
        // result is 29791.
        int titleResult = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int subtitleResult = (titleResult + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String otherTitle = this.otherTitle;
        int otherTitleResult = (subtitleResult + (otherTitle == null ? 0 : otherTitle.hashCode())) * 31;
        int visibleHash = this.visible ? 1 : 0;
        int visibleResult = (otherTitleResult + visibleHash) * 31;
        Integer icon = this.icon;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        int iconResult = (visibleResult + iconHash) * 31;
        MenuEvent finanzas = this.event;
        if (finanzas != null) {
            eventHash = finanzas.hashCode();
        }
        int eventResult = (iconResult + eventHash) * 31;
        ArrayList<ChildModel> childs = this.childs;
        return eventResult + (childs == null ? 0 : childs.hashCode());
    }

    @Override
    public String toString() {
        return "ChildModel(title=" + this.title + ", subtitle=" + this.subtitle + ", otherTitle=" + this.otherTitle + ", isVisible=" + this.visible + ", icon=" + this.icon + ", event=" + this.event + ", childs=" + this.childs + ')';
    }
}
