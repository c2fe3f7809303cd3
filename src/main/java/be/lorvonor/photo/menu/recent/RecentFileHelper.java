/*
 * Keeps the user's recent-folder history, plus a few single "latest" values, in the private
 * SharedPreferences file RECENT_FOLDERS. The history is stored as parallel indexed keys (RECENT0,
 * RECENT_TEXT0, RECENT_RECURSIVE0, RECENT1, …), and it ends at the first index whose RECENT value
 * is missing or blank. addFolder and delete rewrite these slots by shifting entries, so slot index
 * and list position always match. The context must be assigned and loadPreferences called before
 * any other method, because every method reads the settings field.
 */
package be.lorvonor.photo.menu.recent;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import be.lorvonor.common.android.HardwareHelper;
import be.lorvonor.common.file.UriHelper;
import be.lorvonor.common.file.UriScheme;
import be.lorvonor.common.recent.HistoryItem;
import be.lorvonor.photo.menu.OptionsActivity;
import be.lorvonor.photo.menu.samba.AuthenticationHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbFile;

public class RecentFileHelper { 
	
	private static final String PREFS_NAME = "RECENT_FOLDERS";
	private static final String RECENT = "RECENT";
	private static final String RECENT_RECURSIVE = "RECENT_RECURSIVE";
	private static final String RECENT_TEXT = "RECENT_TEXT";
	private static final String TAG = "RecentFileHelper";
	
    public Context context;
	
	public AuthenticationHelper authenticationHelper;

	private SharedPreferences settings;
	
	/**
	 * Moves an existing entry to the front, or inserts a new one at the front, keeping at most ten
	 * entries. The shift loop reads old values from settings, not from the editor, so pending
	 * writes don't disturb it until commit. Example: adding B to [A,B,C] gives idx=1, slot1=A,
	 * slot0=B, so [B,A,C]. Adding D gives idx=3 and [D,A,B,C]. With ten entries, idx=9, and slot 9
	 * is overwritten by slot 8.
	 */
	public void addFolder(Uri uri, String shortText, boolean recursive) {
		String text = UriHelper.convertUri(uri);
		
		
		SharedPreferences.Editor editor = settings.edit();
		List<String> recent = getRecentFiles();
		int idx;
		if (recent.contains(text)) {
			idx = recent.indexOf(text);
			recent.remove(idx);
		} else {
			if (recent.size() >= 10) 
				recent.remove(recent.size()-1);
			 idx = recent.size();
		}
		List<HistoryItem> texts = getItems();
		for (int j = idx; j > 0 ; j--) {
			editor.putString(RECENT+j,settings.getString(RECENT+(j-1), texts.get(j-1).getUri()));
			editor.putString(RECENT_TEXT+j,settings.getString(RECENT_TEXT+(j-1), texts.get(j-1).getTitle()));
			editor.putBoolean(RECENT_RECURSIVE+j,settings.getBoolean(RECENT_RECURSIVE+(j-1), texts.get(j-1).isRecursive()));
		}
		editor.putString(RECENT+"0", text);
		editor.putString(RECENT_TEXT+"0", shortText);
		editor.putBoolean(RECENT_RECURSIVE+"0", recursive);
		editor.commit();
	}
	
	public void cleanLatestUri() {
		SharedPreferences.Editor editor = settings.edit();
		editor.remove("RECENT_URI");
		editor.remove("RECENT_RECURSIVE");
		editor.commit();
	}

	/**
	 * Shifts every later entry down one slot and then deletes the last slot. Example: deleting
	 * position 1 from [A,B,C,D] writes slot1=C and slot2=D, then removes slot3, giving [A,C,D].
	 */
	public void delete(int deletePos) {
		SharedPreferences.Editor editor = settings.edit();
		List<HistoryItem> folders = getItems();
		for (int j = deletePos, k = folders.size()-1; j < k ; j++) {
			editor.putString(RECENT+j,settings.getString(RECENT+(j+1), folders.get(j+1).getUri()));
			editor.putString(RECENT_TEXT+j,settings.getString(RECENT_TEXT+(j+1), folders.get(j+1).getTitle()));
			editor.putBoolean(RECENT_RECURSIVE+j,settings.getBoolean(RECENT_RECURSIVE+(j+1), folders.get(j+1).isRecursive()));
		}
		int j = folders.size() - 1;
		editor.remove(RECENT+j);
		editor.remove(RECENT_TEXT+j);
		editor.remove(RECENT_RECURSIVE+j);
		editor.commit();
	}
	
	/**
	 * Stops at the first blank URI, so any entries stored past a gap are never read.
	 */
	private List<String> getRecentFiles() {
		List<String> recentFolders = new ArrayList<String>();
		int j=0;
		String folder = settings.getString(RECENT+j, "");
		while (folder != null && folder.trim().length() > 0) {
			recentFolders.add(folder);
			j++;
			folder = settings.getString(RECENT+j, "");
		}
		return recentFolders;
	}

	/**
	 * Returns the first history entry, in list order, that is currently reachable, or null if none
	 * is. Network entries are considered only while on Wi-Fi or Ethernet. Non-SMB network entries
	 * are accepted without a check, while SMB entries must connect and exist. Any exception during
	 * the SMB check just moves on to the next entry.
	 */
	public  HistoryItem getFirstRecent() {
		for (HistoryItem recent : getItems()) {
			Uri recentUri = recent.getConvertedUri();
            if (UriHelper.getScheme(recentUri).needsNetwork() && HardwareHelper.isConnectedWithWifiOrEthernet(context)) {
				if (UriHelper.getScheme(recentUri) != UriScheme.SMB)
					return recent;
				// Verify that we can connect
				try{
					SmbFile smb = new SmbFile(UriHelper.toSmbFile(recentUri, OptionsActivity.getDefaultAddress(context)));
					if (authenticationHelper.connectToFolder(smb, authenticationHelper.getAuthentication(smb)).exists())
                        return recent;
				} catch (Exception ex) {
				}
			}
			if (UriHelper.getScheme(recentUri) == UriScheme.FILE 
					&& UriHelper.toFile(recentUri).exists()) {
				return recent;
			}
		}
		
		return null;
	}

	/**
	 * Each HistoryItem gets its slot index as its position. A missing title becomes empty, and a
	 * missing recursive flag becomes false.
	 */
	public List<HistoryItem> getItems() {
		List<HistoryItem> recentFolders = new ArrayList<HistoryItem>();
		int j=0;
		String folder = settings.getString(RECENT+j, "");
		while (folder != null && folder.trim().length() > 0) {
			String recent = settings.getString(RECENT_TEXT+j, "");
			boolean recursive = settings.getBoolean(RECENT_RECURSIVE+j, false);
			recentFolders.add(new HistoryItem(j, recent, folder, recursive));
			j++;
			folder = settings.getString(RECENT+j, "");
		}
		return recentFolders;
	}

	/**
	 * Returns the saved RECENT_LOCAL path if there is one. Otherwise it returns the public
	 * Pictures directory, which mkdirs creates even when a path was saved. If that lookup throws,
	 * the default becomes external storage plus "/Pictures".
	 */
	public String getLatestLocal() {
        String picturesDir;
        try{
            File pictureFile = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            pictureFile.mkdirs();
            picturesDir = settings.getString("RECENT_LOCAL",
                    pictureFile.getAbsolutePath());
        } catch (Exception defaultDir) {
            picturesDir = settings.getString("RECENT_LOCAL",
                    Environment.getExternalStorageDirectory().getPath() + "/Pictures");
        }
		return picturesDir;
	}
	
	/**
	 * Reads the single latest-URI slot written by setLatestUri, labels it "Latest saved" at
	 * position 0, and returns null when no URI is saved.
	 */
	public HistoryItem getLatestUri() {
		String uri = settings.getString("RECENT_URI", "");
		if (uri != null && uri.length() > 0) {
			String text = "Latest saved";
			return new HistoryItem(0, text, uri, settings.getBoolean("RECENT_RECURSIVE", false));
		} else {
			return null;
		}
	}

	public List<String> getRecent() {
		return getRecentText();
	}
	
	/**
	 * Stops at the first blank title, so this list can be shorter than getItems when an entry's
	 * title is empty.
	 */
	private List<String> getRecentText() {
		List<String> recentFolders = new ArrayList<String>();
		int j=0;
		String folder = settings.getString(RECENT_TEXT+j, "");
		while (folder != null && folder.trim().length() > 0) {
			recentFolders.add(folder);
			j++;
			folder = settings.getString(RECENT_TEXT+j, "");
		}
		return recentFolders;
	}
	
	public List<Uri> getRecentUris() {
		List<Uri> recentUris = new ArrayList<Uri>();
		for (String uri : getRecentFiles())
			recentUris.add(UriHelper.convertToUri(uri));
		return recentUris;
	}

	/**
	 * Mode 0 opens the file as private to the app.
	 */
	public void loadPreferences(){
		settings = context.getSharedPreferences(PREFS_NAME, 0);		
	}

	public void setLatestLocal(String path) {
        // Null paths and paths under /mnt are not stored.
        if (path != null && !path.startsWith("/mnt")) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("RECENT_LOCAL", path);
            editor.commit();
        }
	}
	public void setLatestUri(Uri uri, boolean isRecursive) {
		if (uri == null) {
			return;
		}
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("RECENT_URI", UriHelper.convertUri(uri));
		editor.putBoolean("RECENT_RECURSIVE", isRecursive);
		editor.commit();
	}

	/**
	 * Changes only the title slot. An empty title keeps the entry in getItems but ends the list
	 * returned by getRecent at that position.
	 */
	public void updateTitle(int position, String newText){
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(RECENT_TEXT+position, newText);
		editor.commit();
	}
	
}
