/*
 * Preference page titled as the user definitions location page. It fills its table from the
 * development kits known to the target manager and edits the SDK-prefixed preference keys, one row
 * per kit. Each row carries its key. Edit picks a folder and Delete blanks it, and both change
 * only the table. performOk then copies every row's text into the plug-in preference store.
 */
package fr.ac6.ide.wise.core.preferences;

import fr.ac6.ide.wise.core.WiSECorePlugin;
import fr.ac6.ide.wise.core.target.TargetManager;
import fr.ac6.ide.wise.core.target.parts.IDevKit;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class DefinitionsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	public static final String PAGE_ID = "fr.ac6.ide.wise.core.preferences.DefinitionsPreferencePage";
	public static final String PAGE_DESCRIPTION = "WiSE Studio - User definitions files location";
	public static final String PREF_USER_DEFINITIONS_DIR = "bluenrg.user.definition.location"; 
	
	private Table dkTable;
	private Button editButton;
	private Button deleteButton;

	/**
	 * Create the preference page.
	 */
	public DefinitionsPreferencePage() {
		super();
		setDescription(PAGE_DESCRIPTION);
		// Both createContents and performOk use getPreferenceStore, so every constructor sets the
		// store first.
		setPreferenceStore(WiSECorePlugin.getDefault().getPreferenceStore());
	}

	/**
	 * Create the preference page.
	 * @param title
	 */
	public DefinitionsPreferencePage(String title) {
		super(title);
		setDescription(PAGE_DESCRIPTION);
		setPreferenceStore(WiSECorePlugin.getDefault().getPreferenceStore());
	}

	/**
	 * Create the preference page.
	 * @param title
	 * @param image
	 */
	public DefinitionsPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
		setDescription(PAGE_DESCRIPTION);
		setPreferenceStore(WiSECorePlugin.getDefault().getPreferenceStore());
	}

	/**
	 * Initialize the preference page.
	 */
	@Override
	public void init(IWorkbench workbench) {
	}

	/**
	 * Create contents of the preference page.
	 * @param parent
	 */
	@Override
	protected Control createContents(Composite parent) {
		
		IPreferenceStore store = getPreferenceStore();
		
		Composite pageArea = new Composite(parent, SWT.FILL);
		
		// The table in the first column grabs the free space, and the buttons sit in a narrow
		// second column aligned right.
		GridLayout layout = new GridLayout(2, false);
		pageArea.setLayout(layout);
		
		dkTable = new Table(pageArea, SWT.BORDER | SWT.FULL_SELECTION);
	    dkTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	    dkTable.setLinesVisible(true);
	    dkTable.setHeaderVisible(true);
	    
	    TableColumn nameColumn = new TableColumn(dkTable, SWT.NONE);
	    nameColumn.setText("Development Kit");
	    nameColumn.setWidth(130);
	    
	    TableColumn locationColumn = new TableColumn(dkTable, SWT.NONE);
	    locationColumn.setText("Location");
	    locationColumn.setWidth(100);
	    
	    //--- Fill the table with already detected Development Kits
	    // This list contains all known existing Development Kits, not only those already set a location
	    for(IDevKit dk: TargetManager.getDefault().getListDK())
	    {
	    	// Builds "WiSE_Studio.SDK." followed by the kit's suffix, so a suffix of "B" maps to
	    	// "WiSE_Studio.SDK.B". A key that was never set reads back as an empty string, and the
	    	// row shows no location.
	    	String prefId = IDKPreferences.SDK_PREF_PREFIX + dk.getPreferenceSuffix();
	    	String dkLocation = store.getString(prefId);
	    	
	    	TableItem dkItem = new TableItem(dkTable, SWT.NONE);
	    	// Storing the key as row data lets performOk save each row without recomputing the key
	    	// from the kit.
	    	dkItem.setData(prefId);
	    	dkItem.setText(0, dk.getName());
	    	dkItem.setText(1, dkLocation);
	    }
	    // The first row is selected up front so the buttons have a target. SWT ignores the index
	    // if the list of kits is empty.
	    dkTable.select(0);
		
		// Button Area
		Composite buttonsArea = new Composite(pageArea, SWT.FILL);
		buttonsArea.setLayout(new GridLayout());
		buttonsArea.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, true));
		
		editButton = new Button(buttonsArea, SWT.PUSH);
		editButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		editButton.setText("Edit");
		editButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing happens when no row is selected. Otherwise only the first selected row
				// is updated, and only if the dialog was not cancelled, since open returns null in
				// that case. Saving waits for performOk.
				if (dkTable.getSelection().length > 0) {
					TableItem selectedItem = dkTable.getSelection()[0];
					DirectoryDialog dialog = new DirectoryDialog(getShell());
					String selectedPath = dialog.open();
					if (selectedPath != null) {
						selectedItem.setText(1, selectedPath);
					}
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		deleteButton = new Button(buttonsArea, SWT.PUSH);
		deleteButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		deleteButton.setText("Delete");
		deleteButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (dkTable.getSelection().length > 0) {
					TableItem selectedItem = dkTable.getSelection()[0];
					// An empty location is what performOk will then store under this row's key.
					selectedItem.setText(1, "");
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		

		return pageArea;
	}

	/**
	 * Left empty, so Restore Defaults does not touch the table or the store.
	 */
	@Override
	protected void performDefaults() {
	}

	@Override
	public boolean performOk() {
		IPreferenceStore store = getPreferenceStore();
		
		// Every row is written, unchanged ones included, before the base class completes the OK.
		for(TableItem item: dkTable.getItems())
		{
			String prefId = (String) item.getData();
			String location = item.getText(1);
			
			store.setValue(prefId, location);
		}
		
		return super.performOk();
	}
	
}
