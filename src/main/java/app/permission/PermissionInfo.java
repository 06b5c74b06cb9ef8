/*
 * Holds one permission entry as an int icon id, a name and an int description id. Equality and
 * hashing are by value over all three fields, so two entries with the same data are
 * interchangeable.
 */
package app.permission;

import java.util.Objects;

public class PermissionInfo {
    public int iconId;

    public String name;

    public int descId;

    /**
     * Leaves both ids at 0 and the name null until the setters fill them in.
     */
    public PermissionInfo() {

    }

    public PermissionInfo(int iconId, String name, int descId) {
        this.iconId = iconId;
        this.name = name;
        this.descId = descId;
    }

    /**
     * Sets only the name; iconId and descId stay 0.
     */
    public PermissionInfo(String name) {
        this.name = name;
    }


    public int getDescId() {
        return descId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public void setDescId(int descId) {
        this.descId = descId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PermissionInfo that = (PermissionInfo) o;
        // All three fields must match. A null name is accepted on either side, as hashCode also
        // accepts null.
        return iconId == that.iconId &&
                descId == that.descId &&
                Objects.equals(name, that.name);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so entries that compare equal also
        // hash equal.
        return Objects.hash(iconId, name, descId);
    }

    @Override
    public String toString() {
        // The name is wrapped in single quotes, and a null name prints as 'null'.
        return "PermissionInfo{" +
                "iconId=" + iconId +
                ", name='" + name + '\'' +
                ", descId=" + descId +
                '}';
    }
}
