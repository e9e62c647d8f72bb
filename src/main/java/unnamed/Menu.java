/*
 * The menu's class in Static's id table, registered under id 2 when first loaded. The game calls
 * nothing of it but the registry's cinitclone and clears hooks, so it holds no state yet.
 */
package unnamed;

public final class Menu {
    static {
        Static.regClass(2);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
