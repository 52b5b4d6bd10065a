/*
 * Holds a top-level menu entry: a title, a visibility flag, an optional icon, a MenuEvent and the
 * ChildModel entries under it. Equality, hashing and toString all cover these five fields, so a
 * change anywhere in the child tree changes the parent's equality and hash.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParentModel {

    public String title;
    public boolean visible;
    public Integer icon;
    public MenuEvent event;
    public ArrayList<ChildModel> childs;

    public ParentModel(String title, boolean visible, Integer icon, MenuEvent finanzas, ArrayList<ChildModel> childs) {
        this.title = title;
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
        if (!(obj instanceof ParentModel)) {
            return false;
        }
        ParentModel experienciaPadreModel = (ParentModel) obj;
        // Title, icon and children compare null-safely by value, with the children list comparing
        // each ChildModel in order; the event compares by identity.
        if (!Intrinsics.areEqual(this.title, experienciaPadreModel.title) || this.visible != experienciaPadreModel.visible || !Intrinsics.areEqual(this.icon, experienciaPadreModel.icon) || this.event != experienciaPadreModel.event || !Intrinsics.areEqual(this.childs, experienciaPadreModel.childs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iconHash;
        String title = this.title;
        int eventHash = 0;
        // Running sum times 31, with null and false counting as 0. With only icon 5 set: 0, 0, (0
        // + 5) * 31 = 155, then 155 * 31 = 4805, then 4805 + 0 = 4805.
        int titleResult = (title == null ? 0 : title.hashCode()) * 31;
        int visibleHash = this.visible ? 1 : 0;
        int visibleResult = (titleResult + visibleHash) * 31;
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
        return "ParentModel(title=" + this.title + ", isVisible=" + this.visible + ", icon=" + this.icon + ", event=" + this.event + ", childs=" + this.childs + ')';
    }
}
