/*
 * Lets script code share text through an Android chooser and receive results through named
 * callbacks. register ties a callback and a filter text to the current window and returns the
 * entry's id. share checks that some activity handles the intent, then runs a ShareTask and blocks
 * until it ends. onShareResult hands a returned result to the first matching callback of the
 * current window. pendingShares holds the registered entries; it is created lazily, and each
 * PendingShare removes itself when its window closes.
 */
package fr.pcsoft.wdjava.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.BlockingTask;
import fr.pcsoft.wdjava.core.utils.StringJoiner;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.media.MediaMessage;
import fr.pcsoft.wdjava.ui.activite.CurrentActivityHolder;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

public final class Share {
	private static final String[] strings;
	static {
	    char[][] encoded = new char[][] {"".toCharArray(), "".toCharArray(), "".toCharArray(), "".toCharArray()};

        for (char[] chars : encoded) {
            if (chars.length == 1) chars[0] ^= 0x76;
        }

	    strings = new String[] {decode(encoded[0]), decode(encoded[1]), decode(encoded[2]), decode(encoded[3])};
    }

	// Clé de décodage des chaînes
	private static final char getKey(int x) {
		switch (x) {
			case 0: return 91;
			case 1: return 99;
			case 2: return 94;
			case 3: return 46;
			default: return 118;
		}
    }

    private static String decode(char[] s) {
        int length = s.length;
        for (int i = 0; i < length; i++) {
            s[i] ^= getKey(i % 5);
        }
        return new String(s).intern();
    }

	static ArrayList<PendingShare> pendingShares = null;

	public static final int register(String text, String handleName) throws MediaMessage {
		WDFenetre window = WDAppelContexte.getContexte().getCurrentWindow();
		// Registration needs a current window, because the entry is bound to its name and to its
		// close event.
		if(window == null) throw new MediaMessage(MessageResources.getMessage(strings[0]));
		PendingShare pendingShare = new PendingShare(window, text, handleName);
		if(pendingShares == null) {
		    pendingShares = new ArrayList<PendingShare>(5);
        }
		pendingShares.add(pendingShare);
		return pendingShare.id;
	}

	public static final String share(String text) throws MediaMessage {
	    Activity activity = CurrentActivityHolder.getCurrentActivity();
        Intent shareIntent = new Intent(strings[2]);

        // Checking for a handler before launching turns the no-app case into the MediaMessage
        // below instead of a failed start.
        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            BlockingTask shareTask = new ShareTask(shareIntent, text, activity);
            try {
                shareTask.runAndWait();
            } catch (Exception e) {
                // Any other exception is rewrapped, so callers only see MediaMessage, carrying the
                // original message.
                throw e instanceof MediaMessage ? ((MediaMessage) e) : new MediaMessage(e.getMessage());
            }
            return shareTask.getResult().toString();
        }
        throw new MediaMessage(MessageResources.getMessage(strings[1]));
	}

	// Transmet le premier résultat correspondant à la procédure enregistrée pour la fenêtre en cours.
	static void onShareResult(String[] results) {
		if (results == null || pendingShares == null || pendingShares.isEmpty()) {
			return;
		}
		WDFenetre window = WDAppelContexte.getContexte().getCurrentWindow();
		if (window == null) {
			return;
		}
		String windowName = window._getNom();
		for (PendingShare pendingShare : pendingShares) {
			if (!pendingShare.windowName.equals(windowName) || pendingShare.handle == null) {
				continue;
			}
			for (String result : results) {
				String value = StringJoiner.convert(result, 68);
				// Both sides go through the same conversion, so the prefix test compares like with
				// like. An empty filter accepts any result, and the original result, not the
				// converted one, is passed on.
				if (!value.startsWith(pendingShare.text) && !pendingShare.text.equals("")) {
					continue;
				}
				int count = pendingShare.handle.getParameterCount();
				WDObjet[] params = new WDObjet[count];
				// Only the first parameter is filled and any further ones stay null; a callback
				// with no parameters gets an empty array.
				if (count > 0) {
					params[0] = CallbackProcedure.wrap(result);
				}
				try {
					pendingShare.handle.execute(params);
				} catch (Exception e) {
					WDErreurManager.reportError(e.getMessage());
				}
				return;
			}
		}
	}
}
