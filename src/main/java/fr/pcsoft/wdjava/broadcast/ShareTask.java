/*
 * Runs the share for Share.share as a BlockingTask. doTask fills the intent with a fixed extra
 * pair and the text, then launches it for a result. It also registers an IntentReceiver built
 * around this task for a broadcast action.
 */
package fr.pcsoft.wdjava.broadcast;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.BlockingTask;

final class ShareTask extends BlockingTask {
	private static final String[] strings;
	static {
	    char[][] encoded = new char[][] {"".toCharArray(), "".toCharArray(), "".toCharArray(), "".toCharArray()};

        for (char[] chars : encoded) {
            if (chars.length == 1) chars[0] ^= 0x1b;
        }

	    strings = new String[] {decode(encoded[0]), decode(encoded[1]), decode(encoded[2]), decode(encoded[3])};
    }

	// Clé de décodage des chaînes
	private static final char getKey(int x) {
		switch (x) {
			case 0: return 91;
			case 1: return 59;
			case 2: return 9;
			case 3: return 11;
			default: return 27;
		}
    }

    private static String decode(char[] s) {
        int length = s.length;
        for (int i = 0; i < length; i++) {
            s[i] ^= getKey(i % 5);
        }
        return new String(s).intern();
    }

	final Activity activity;
	final Intent intent;
	final String text;

	ShareTask(Intent intent, String text, Activity activity) {
		this.intent = intent;
		this.text = text;
		this.activity = activity;
	}

	@Override
	protected final void doTask() {
		intent.putExtra(strings[1], strings[2]);
		// The text given to Share.share is stored under strings[0], next to the fixed pair set
		// just above.
		intent.putExtra(strings[0], text);

		IntentReceiver receiver = new IntentReceiver(this);

		activity.startActivityForResult(intent, 0x1006);
		// The receiver is registered after the activity has been launched, for the action held in
		// strings[3].
		activity.registerReceiver(receiver, new IntentFilter(strings[3]));
	}
}
