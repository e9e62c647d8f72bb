/*
 * Maps each class's numeric id to that class's static cinitclone and clears hooks, and collects
 * ids as classes register themselves from their static initialisers. The collected ids live in one
 * shared static Vector that is passed to the Stack constructor whenever an instance is built. Ids
 * 0 to 12 each name one class, and both switches must stay in step with the ids those classes pass
 * to regClass.
 */
package unnamed;

import java.util.Vector;

import teldetec.microedition.lcdui.MIDhack;

import lib.Stack;

/**
 * Dispatches static initialisation and cleanup to classes by their registered id.
 */
public final class Static extends Stack {
    public Static() {
        super(classIds);
    }

    /**
     * Filled by regClass in class-initialisation order; nothing checks for an id already present,
     * so a repeated registration is stored twice.
     */
    private static Vector classIds = new Vector();
    public static void regClass(int id) {
        classIds.addElement(new Integer(id));
    }
    
    /**
     * Ids outside 0..12 match no case and do nothing. Calling a hook again reruns it, so Utils
     * gets a fresh Random.
     */
    public final void cinitclones(int id) {
        switch (id) {
            case 0: Title.cinitclone(); break;
            case 1: Battle.cinitclone(); break;
            case 2: Menu.cinitclone(); break;
            case 3: GameState.cinitclone(); break;
            case 4: Player.cinitclone(); break;
            case 5: GameLoop.cinitclone(); break;
            case 6: Hud.cinitclone(); break;
            case 7: Shop.cinitclone(); break;
            case 8: Inventory.cinitclone(); break;
            case 9: Dialog.cinitclone(); break;
            case 10: MIDhack.cinitclone(); break;
            case 11: _Project.cinitclone(); break;
            case 12: Utils.cinitclone(); break;
        }
    }

    /**
     * Uses the same id table as cinitclones, calling each class's clears, which nulls that class's
     * static fields.
     */
    public final void clears(int id) {
        switch (id) {
            case 0: Title.clears(); break;
            case 1: Battle.clears(); break;
            case 2: Menu.clears(); break;
            case 3: GameState.clears(); break;
            case 4: Player.clears(); break;
            case 5: GameLoop.clears(); break;
            case 6: Hud.clears(); break;
            case 7: Shop.clears(); break;
            case 8: Inventory.clears(); break;
            case 9: Dialog.clears(); break;
            case 10: MIDhack.clears(); break;
            case 11: _Project.clears(); break;
            case 12: Utils.clears(); break;
        }
    }
}
