/*
 * Value object for a protocol name with major and minor version numbers. Equality and hashing use
 * all three fields, and toString prints them as name/major.minor.
 */
package com.megvii.liveness;

import java.io.Serializable;

import app.liveness.PrefsUtils;

public class Protocol implements Serializable, Cloneable {
    public final String name;
    public final int major;
    public final int minor;

    public Protocol(String protocol, int major, int minor) {
        // Each argument passes through a PrefsUtils check before it is stored.
        this.name = PrefsUtils.checkString(protocol, "Protocol name");
        this.major = PrefsUtils.checkInt(major, "Protocol minor version");
        this.minor = PrefsUtils.checkInt(minor, "Protocol minor version");
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protocol)) {
            return false;
        }
        Protocol that = (Protocol) obj;
        // Instances are equal only when name, major and minor all match.
        if (!this.name.equals(that.name) || this.major != that.major || this.minor != that.minor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Major is scaled by 100000 before the XOR so it lands apart from minor; name hash h,
        // major 1, minor 2 gives h ^ 100000 ^ 2.
        return (this.name.hashCode() ^ (this.major * 100000)) ^ this.minor;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // Example: name HTTP, major 1, minor 1 prints "HTTP/1.1".
        buffer.append(this.name);
        buffer.append('/').append(Integer.toString(major));
        buffer.append('.').append(Integer.toString(minor));
        return buffer.toString();
    }
}
