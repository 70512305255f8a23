/*
 * Records one registered share callback tied to a window. The constructor gives it a sequential
 * id, keeps the window name and the converted filter text, resolves the callback by name and
 * subscribes to the window's events. Share.onShareResult reads these fields to choose a callback.
 * When the window closes, onWindowClosed removes the entry from Share.pendingShares and releases
 * the callback.
 */
package fr.pcsoft.wdjava.broadcast;

import fr.pcsoft.wdjava.core.CallbackProcedure;
import fr.pcsoft.wdjava.core.utils.StringJoiner;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowEventSource;
import fr.pcsoft.wdjava.ui.champs.fenetre.WindowListener;

final class PendingShare implements WindowListener {
	/**
	 * Shared counter starting at 1, so the first registration gets id 1 and the next gets 2.
	 */
	private static int nextId = 1;

	private static final String label;
	static {
		char[] chars = ("").toCharArray();

		if(chars.length == 1)chars[0] ^= 0x7d;

		int length = chars.length;
		for (int i = 0; length > i; i += 1)  {
			char key = getKey(i % 5);
			chars[i] = (char) (chars[i] ^ key);
		}
		label = new String(chars).intern();
	}

	private static final char getKey(int x) {
		switch (x) {
			case 0: return 87;
			case 1: return 97;
			case 2: return 47;
			case 3: return 101;
			default: return 125;
		}
	}



	int id = 0;

	String windowName = "";
	String text = "";
	CallbackProcedure handle = null;

	PendingShare(WDFenetre window, String text, String handleName) {
		super();
		id = nextId++;
		windowName = window._getNom();
		this.text = StringJoiner.convert(text, 68);

		handle = CallbackProcedure.findByName(handleName);
		// A missing callback is reported, but the entry is still built and registered with a null
		// handle, which onShareResult skips.
		if(handle == null){
			WDErreurManager.reportError(MessageResources.formatMessage(label,handleName));
		}
		window.ajouterEcouteurFenetre(this);
	}

	@Override
	public final void onWindowClosed(WindowEventSource source) {
		if(Share.pendingShares != null) {
			Share.pendingShares.remove(this);
			windowName = null;
			text =  null;
			if( handle != null ) {
				handle.release();
				handle = null;
			}
		}
		// Unsubscribing runs even when the list was never created.
		source.supprimerEcouteurFenetre(this);
	}
}
