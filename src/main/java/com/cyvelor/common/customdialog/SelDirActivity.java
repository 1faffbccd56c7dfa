/*
 * Lets the user browse directories on external storage and pick either a folder or a folder plus a
 * file name, then returns the chosen path to the caller through setResult. onCreate reads the
 * intent extras and wires the list, the path label and the name field. It builds a FolderAdapter
 * that holds the current path and its sorted subfolder names. A tapped row makes the adapter
 * change currentPath and reload, then the label is refreshed. The OK button reads the adapter's
 * currentPath to build the result Intent, whose component is the class named in the extras.
 */
package com.cyvelor.common.customdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SelDirActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher {

	public FolderAdapter adapter;

	public ListView listView;

	public TextView pathView;

	public EditText fileNameEdit;
	
	public String resultClassName;
	
	// True when no default file name is given: only a folder is picked
	public boolean folderOnly = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		folderOnly = false;
		setContentView(R.layout.common_sel_dlg_layout);

		Intent intent = getIntent();
		String defaultFileName = getIntent().getStringExtra(DEFAULT_NAME_KEY);
		String initFolder = getIntent().getStringExtra(DEFAULT_FOLDER_KEY);
		// An absent or empty default name switches to folder-only mode, which hides the name field
		// so OK returns just the folder.
		if (defaultFileName == null || defaultFileName.length() == 0) {
			folderOnly = true;
		}
		this.resultClassName = null;
		this.resultClassName = intent.getStringExtra(RESULT_CLASS_NAME_KEY);
		listView = this.findViewById(R.id.sel_dir_file_list);
		pathView = this.findViewById(R.id.sel_dir_path);
		pathView.requestFocus();
		fileNameEdit = this.findViewById(R.id.sel_dir_file_name);
		if (folderOnly) {
			fileNameEdit.setVisibility(View.GONE);
		} else {
			// setText fires afterTextChanged here while adapter is still null, which is why that
			// callback checks for null.
			fileNameEdit.addTextChangedListener(this);
			fileNameEdit.setText(defaultFileName);
			fileNameEdit.clearFocus();
		}
		findViewById(R.id.sel_dir_ok).setOnClickListener(this);
		findViewById(R.id.sel_dir_cancel).setOnClickListener(this);
		listView.setOnItemClickListener(this);

		adapter = new FolderAdapter(this);
		listView.setAdapter(adapter);
		if (initFolder != null) {
			// A missing start folder is created first; if creation fails the adapter stays at the
			// storage root chosen in its constructor.
			if (ensureDirectory(initFolder)) {
				adapter.setPath(initFolder);
			}
		}
		pathView.setText(adapter.currentPath);
	}
	
	/**
	 * Returns true when the path already exists, even as a plain file, or when mkdirs creates it
	 * along with any missing parents.
	 */
	public boolean ensureDirectory(String path) {
		File file = new File(path);
		if (!file.exists()) {
			return file.mkdirs();
		}
		return true;
	}

	public static final String RESULT_CLASS_NAME_KEY = "result_class_name";

	public static final String DEFAULT_NAME_KEY = "default_name";
	
    public static final String DEFAULT_FOLDER_KEY = "default_folder";
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.sel_dir_ok) {
			if (folderOnly) {
				if (resultClassName != null) {
					try {
						Class<?> clazz = Class.forName(resultClassName);
						Intent ret = new Intent(this, clazz);
						ret.putExtra("path", adapter.currentPath);
						setResult(Activity.RESULT_OK, ret);
					} catch (Exception e) {
						Log.d("CustomDialog", e.toString());
					}
				}
			} else {
				if (fileNameEdit != null) {
					// An empty name or one starting with a dot is refused with a toast, and the
					// early return keeps the screen open.
					if (fileNameEdit.getText() == null
							|| fileNameEdit.getText().length() == 0 || fileNameEdit.getText().toString().startsWith(".")) {
						Toast.makeText(this, R.string.sel_dir_specify_file_name, Toast.LENGTH_SHORT).show();
						return;
					}
					if (resultClassName != null) {
						try {
							Class<?> clazz = Class.forName(resultClassName);
							Intent ret = new Intent(this, clazz);
							// Adds a separator only when missing, so "/sdcard/Docs" with "a.txt"
							// gives "/sdcard/Docs/a.txt" while "/" gives "/a.txt"; this also
							// rewrites adapter.currentPath itself.
							if (!adapter.currentPath.endsWith("/")) {
								adapter.currentPath = adapter.currentPath + '/';
							}
							ret.putExtra("path", adapter.currentPath + fileNameEdit.getText());
							setResult(Activity.RESULT_OK, ret);
						} catch (Exception e) {
							Log.d("CustomDialog", e.toString());
						}
					}
				}
			}
			// finish runs even when no result class was given or Class.forName failed; then no
			// result is set and the caller sees the default RESULT_CANCELED.
			finish();
		} else if (id == R.id.sel_dir_cancel) {
			try {
				if (resultClassName != null) {
					Class<?> clazz = Class.forName(resultClassName);
					Intent ret = new Intent(this, clazz);
					setResult(Activity.RESULT_CANCELED, ret);
				}
			} catch (Exception e) {
				Log.d("CustomDialog", e.toString());
			}
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter only changes its own state, so the label is refreshed here after every move.
		adapter.selectItem(position);
		pathView.setText(adapter.currentPath);
	}

	/**
	 * Holds the browsing state: currentPath, plus entries, the sorted subfolder names of
	 * currentPath with ".." at index 0 whenever currentPath is not rootPath.
	 */
	public class FolderAdapter extends BaseAdapter {

		public Context context;

		public LayoutInflater inflater;

		// External storage root, or "/" when it is unavailable
		public String rootPath;
		public String currentPath;
		public int selectedPosition;
		public List<String> entries;

		/**
		 * Orders names by the default locale's Collator, falling back to String.compareTo; a null
		 * on either side counts as equal.
		 */
		public class NameComparator implements Comparator<String> {
			public int compare(String s1, String s2) {
				if (s1 != null && s2 != null) {
					Collator collator = Collator.getInstance(Locale.getDefault());
					if (collator != null) {
						return collator.compare(s1, s2);
					} else {
						return s1.compareTo(s2);
					}
				} else {
					return 0;
				}
			}
		}

		@SuppressWarnings("deprecation")
		public FolderAdapter(Context context) {
			selectedPosition = -1;
			rootPath = "/";
			entries = new ArrayList<String>();
			this.context = context;
			this.inflater = LayoutInflater.from(context);
			String path = Environment.getExternalStorageDirectory().getAbsolutePath();
			if (path != null && !path.equals("")) {
				rootPath = path;
			}
			currentPath = rootPath;
			loadEntries();
		}

		public void enterDirectory(String folderName) {
			// Joins with a single separator before reloading; notifyDataSetChanged makes the
			// ListView redraw the new entries.
			if (!currentPath.endsWith("/")) {
				currentPath = currentPath + '/';
			}
			currentPath = currentPath + folderName;
			loadEntries();
			notifyDataSetChanged();
		}

		public void goUp() {
			File file = new File(currentPath);
			// The filesystem root has no parent; the picker stays there.
			if (file.getParentFile() == null) {
				return;
			}
			currentPath = file.getParentFile().getAbsolutePath();
			loadEntries();
			notifyDataSetChanged();
		}

		public void selectItem(int position) {
			// Index 0 is ".." whenever currentPath differs from rootPath, because loadEntries
			// inserts it there; at the root, index 0 is a real folder and is entered.
			if (position == 0 && !currentPath.equals(rootPath)) {
				goUp();
			} else {
				// Exceptions from the lookup or the reload are swallowed, so a bad tap does not
				// crash the screen.
				try {
					enterDirectory(entries.get(position));
				} catch (Throwable e) {
				}
			}
		}
		
		/**
		 * Does not call notifyDataSetChanged; onCreate calls it before the list is first drawn.
		 */
		public void setPath(String path) {
			currentPath = path;
			loadEntries();
		}

		public void loadEntries() {
			File file = new File(currentPath);

			File files[] = file.listFiles();
			// An unreadable path, where listFiles returns null, or an empty folder leaves only
			// "..", or nothing at the root, so the user can still go back.
			if (files == null || files.length <= 0) {
				entries.clear();
				if (!currentPath.equals(rootPath)) {
					entries.add("..");
				}
				return;
			}

			entries.clear();
			for (File child : files) {
				// Plain files are skipped; only directory names are listed.
				if (child.isDirectory()) {
					entries.add(child.getName());
				}
			}
			Collections.sort(entries, new NameComparator());
			// ".." is inserted after sorting so it stays at index 0 whatever the collation order.
			if (!currentPath.equals(rootPath)) {
				entries.add(0, "..");
			}
		}

		public int getCount() {
			return entries.size();
		}

		public Object getItem(int index) {
			return entries.get(index);
		}

		public long getItemId(int index) {
			return index;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView nameView;
			// Rows are reused: the name TextView is stored as the tag on first inflation and read
			// back afterwards.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.sel_dir_list_item, null);
				nameView = convertView.findViewById(R.id.folder_name);
				convertView.setTag(nameView);
			} else {
				nameView = (TextView) convertView.getTag();
			}
			if (nameView != null) {
				if (position >= 0 && entries.size() > position) {
					nameView.setText(entries.get(position));
				}
			}
			return convertView;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// adapter is null while onCreate sets the default name, so the label update is skipped
		// then.
		if (adapter != null) {
			pathView.setText(adapter.currentPath);
		}
	}
}
