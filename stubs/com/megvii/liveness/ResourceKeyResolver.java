// Stand-in for Megvii MegLive (not served here): finds a resource by the name a key string holds.
package com.megvii.liveness;

import android.content.Context;

public class ResourceKeyResolver {
    public final Context context;

    public ResourceKeyResolver(Context context) {
        this.context = context;
    }

    public static ResourceKeyResolver getInstance(Context context) {
        return new ResourceKeyResolver(context);
    }

    /**
     * The id of the string resource called name, 0 when there is none.
     */
    public int getStringResId(String name) {
        return this.context.getResources().getIdentifier(name, "string", this.context.getPackageName());
    }

    /**
     * The id of the colour resource called name, 0 when there is none.
     */
    public int getColorResId(String name) {
        return this.context.getResources().getIdentifier(name, "color", this.context.getPackageName());
    }
}
