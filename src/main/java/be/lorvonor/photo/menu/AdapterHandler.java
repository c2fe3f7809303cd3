/*
 * Runs adapter refreshes and toasts on this Handler's thread. Code 0 calls notifyDataSetChanged on
 * the wrapped adapter. Code 1 shows a short toast whose text is read from the message's data
 * bundle under the key "message". showToast builds that code 1 message through MessageHelper.
 */
package be.lorvonor.photo.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.Toast;

import be.lorvonor.common.Log;
import be.lorvonor.common.android.MessageHelper;

public final class AdapterHandler extends Handler {

	private final BaseAdapter adapter;
	private final Context context;

	public AdapterHandler(Context context, BaseAdapter adapter) {
		this.context = context;
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Log.i(AdapterHandler.class.getName(), "Refresh list.");
			adapter.notifyDataSetChanged();
		}
		if (msg.what == 1) {
			// getData() is read here, not obj, so the message must carry its text in the bundle
			// under "message".
			Toast.makeText(context, msg.getData().getString("message"), Toast.LENGTH_SHORT).show();
		}
	}

	public void showToast(String message) {
		sendMessage(MessageHelper.getMessage(this, 1, message));
	}

}
