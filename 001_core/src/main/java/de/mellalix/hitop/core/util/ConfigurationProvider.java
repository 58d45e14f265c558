package de.mellalix.hitop.core.util;

import de.mellalix.hitop.core.HiTOPPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.debug.core.cdi.CDIException;
import org.eclipse.cdt.debug.mi.core.cdi.BreakpointManager;
import org.eclipse.cdt.debug.mi.core.cdi.model.Breakpoint;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.model.IBreakpoint;

/**
 * The Class ConfigurationProvider.
 */

public class ConfigurationProvider {

	/** The Constant libLinkerID. */
	private static final String libLinkerID[] = { "com.ifx.xc800.libDebug.linker", "com.ifx.xc800.libRelease.linker" };	
	
	/** The Constant MELLALIX_LAUNCH_CONFIG_TYPE. */
	private static final String MELLALIX_LAUNCH_CONFIG_TYPE = "de.mellalix.hitop.core.launchConfigurationType";
	
	/** The disabled breakpoints list. */
	private static List<Integer> disabledBps = new ArrayList<Integer>();
	
	/** The disabled breakpoints not in project list. */
	private static List<Integer> disabledNonProjectBps = new ArrayList<Integer>();
	
	/** The start time. */
	private static long startTime = Calendar.getInstance().getTimeInMillis();
	
	/** The Constant DEBUG - variable to Enable/ Disable the Debug message  
	 *  by setting True/ False. */
	final static boolean DEBUG = false;

	/**
	 * Gets the default artifact name.
	 * 
	 * @param iProject
	 *            the i project
	 * @return the default artifact name
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static String getDefaultArtifactName(IProject iProject)
			throws ActiveProjectException {
		IConfiguration configuration = getActiveConfiguration(iProject);
		String name = configuration.getArtifactName();
		String extension = configuration.getArtifactExtension();
		// The extension is appended only when both parts are non-empty: "app" and "hex" give
		// "app.hex", while "app" and "" give "app".
		if (name.length() != 0 && extension.length() != 0) {
			name = name.concat(".").concat(extension);
		}
		return name;
	}

	/**
	 * Gets the active configuration.
	 * 
	 * @param iProject
	 *            the i project
	 * @return the active configuration
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static IConfiguration getActiveConfiguration(IProject iProject)
			throws ActiveProjectException {

		ICProjectDescriptionManager mngr = CoreModel.getDefault()
				.getProjectDescriptionManager();
		ICProjectDescription projDesc = mngr.getProjectDescription(iProject,
				true);
		if (projDesc == null) {
			throw new ActiveProjectException();
		}
		ICConfigurationDescription activeConfigDesc = projDesc
				.getActiveConfiguration();
		IConfiguration activeConfig = ManagedBuildManager
				.getConfigurationForDescription(activeConfigDesc);
		return activeConfig;
	}

	/**
	 * Gets the configuration name.
	 * 
	 * @param iProject
	 *            the project
	 * @return the configuration name
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static String getConfigurationName(IProject iProject)
			throws ActiveProjectException {
		IConfiguration activeConfig = getActiveConfiguration(iProject);
		return activeConfig.getName();
	}

	/**
	 * Gets the Build Extension.
	 * 
	 * @param iProject
	 *            the project
	 * @return the Build Extension
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static String getBuildExtension(IProject iProject)
			throws ActiveProjectException {
		IConfiguration activeConfig = getActiveConfiguration(iProject);
		return activeConfig.getArtifactExtension();
	}

	/**
	 * Build file list.
	 * 
	 * @param config
	 *            the config
	 * @param project
	 *            the project
	 * @return the array list
	 * @throws CoreException
	 *             the core exception
	 */
	public static ArrayList<String> getBuildFiles(IConfiguration config,
			IProject project) throws CoreException {
		ArrayList<String> list = new ArrayList<String>();
		try {
			IResource[] iResourcefolderList = project.members();
			ICSourceEntry[] srcEntries = config.getSourceEntries();
			String[] configFolderList = ManagedBuildManager.getBuildInfo(
					project, true).getConfigurationNames();
			Hashtable<String, String> configFilterList = new Hashtable<String, String>();
			// Configuration names double as output folder names, for example "Debug", so those
			// folders are skipped when collecting sources.
			for (String configFolderName : configFolderList) {
				configFilterList.put(configFolderName, configFolderName);
			}
			constructBuildFileList(iResourcefolderList, srcEntries, list,
					project, configFilterList);
			for (String buildFile : list) {
				System.out.println(buildFile);
			}
		} catch (Exception ex) {
			throw new CoreException(new Status(IStatus.ERROR, HiTOPPlugin.PLUGIN_ID, ex.toString(), ex));
		}
		return list;
	}

	/**
	 * Construct the list of C and assembler source files that are not
	 * excluded from the build, skipping configuration output folders.
	 * 
	 * @param resourceList
	 *            the resource list
	 * @param srcEntries
	 *            the src entries
	 * @param list
	 *            the list
	 * @param project
	 *            the project
	 * @param configFilterList
	 *            the config filter list
	 * @throws CoreException
	 *             the core exception
	 */
	private static void constructBuildFileList(IResource[] resourceList,
			ICSourceEntry[] srcEntries, ArrayList<String> list,
			IProject project, Hashtable<String, String> configFilterList)
			throws CoreException {

		for (IResource tempResource : resourceList) {
			if (tempResource.getType() == IResource.FOLDER) {
				// The filter is applied by name at every depth, so a nested folder named like a
				// configuration is skipped too.
				if (!configFilterList.containsKey(tempResource.getName())) {
					IResource[] iFolderResourceList = ((IFolder) tempResource)
							.members();
					constructBuildFileList(iFolderResourceList, srcEntries,
							list, project, configFilterList);
				}
			} else if (tempResource.getType() == IResource.FILE) {
				IPath rcProjRelPath = tempResource.getProjectRelativePath();
				// Only the extensions "c" and "s" are taken, compared case-sensitively. A file
				// without an extension has a null extension and is skipped.
				if ((rcProjRelPath.getFileExtension() != null)
						&& (rcProjRelPath.getFileExtension().equals("c") || (rcProjRelPath
								.getFileExtension().equals("s")))) {
					if (!CDataUtil.isExcluded(rcProjRelPath, srcEntries)) {
						// Entries are full workspace paths in OS form, for example
						// "\proj\src\main.c" on Windows.
						list.add(tempResource.getFullPath().toOSString());
					}
				}
			}
		}
	}

	/**
	 * Gets the target name.
	 * 
	 * @return the target name
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static String getTargetName() throws ActiveProjectException {
		String targetName = "";
		IProject iProject = getActiveProject();
		IConfiguration config = getActiveConfiguration(iProject);
		IOption iOption = null;
		String targetNameOptionId = "com.ifx.xc800.globalCategory.targetName";
		for (IOption tempOption : config.getToolChain().getOptions()) {
			String optionId = tempOption.getBaseId();
			// Drops a trailing ".<digits>" from the option id, so
			// "com.ifx.xc800.globalCategory.targetName.1234" matches targetNameOptionId. Ids
			// without such a suffix are compared as they are.
			if (optionId.matches("(.*)?[.][0-9]+")) {
				optionId = optionId.substring(0, optionId.lastIndexOf("."));
			}
			if (optionId.equals(targetNameOptionId)) {
				iOption = tempOption;
				break;
			}
		}
		// With no matching option the target name stays "".
		if (iOption != null) {
			targetName = (String) iOption.getValue();
		}
		return targetName;
	}

	/**
	 * Getter method for the Active Project. The method returns the active
	 * project whose name is stored in Plugin.getPluginPreferences()
	 * 
	 * @return the active project
	 * @throws ActiveProjectException
	 *             the active project exception
	 */
	public static IProject getActiveProject() throws ActiveProjectException {

		Plugin xc800Plugin = Platform.getPlugin("com.ifx.XC800");
		String activeProject = xc800Plugin.getPluginPreferences().getString(
				"com.ifx.xc800.ActiveProject");
		// An empty stored project name counts as no active project. A non-empty name yields a
		// project handle even if no such project exists.
		if (activeProject.length() == 0) {
			throw new ActiveProjectException();
		}
		IProject iProject = ResourcesPlugin.getWorkspace().getRoot()
				.getProject(activeProject);
		return iProject;
	}

	/**
	 * Gets the number of breaks.
	 * 
	 * @param onlyActive
	 *            the only active
	 * @return the number of breaks
	 */
	public static int getNumberOfBreaks(boolean onlyActive) {
		int bpCount = 0;

		IBreakpointManager brkMgr = DebugPlugin.getDefault()
				.getBreakpointManager();
		IBreakpoint[] brks = brkMgr.getBreakpoints();

		// In this mode, only enabled breakpoints whose project name equals the active project,
		// ignoring case, are counted. Without an active project the result is 0.
		if (onlyActive) {
			if (brks != null) {
				IProject activeProject;
				try {
					activeProject = getActiveProject();
				} catch (ActiveProjectException e1) {
					activeProject = null;
				}

				if (activeProject != null) {
					for (int i = 0; i < brks.length; i++) {
						IProject bpProject = brks[i].getMarker().getResource()
								.getProject();

						if (bpProject != null && activeProject.getName()
								.compareToIgnoreCase(bpProject.getName()) == 0) {
							try {
								if (brks[i].isEnabled()) {
									bpCount++;
								}
							} catch (CoreException e) {
							}
						}
					}
					return bpCount;
				}
			}
		} else {
			// Without onlyActive, every breakpoint of every project is counted, whether enabled or
			// not.
			bpCount = brks.length;
		}

		return bpCount;
	}

	/**
	 * Restore all breaks.
	 */
	public static void restoreAllBreaks() {
		IBreakpointManager brkMgr = DebugPlugin.getDefault()
				.getBreakpointManager();
		IBreakpoint[] brks = brkMgr.getBreakpoints();
		int bpCount = getNumberOfBreaks(true);

		/* if there are no modifications */
		if ((brks == null) || disabledBps.isEmpty()) {
			/** clean up the list if no breakpoints */
			disabledBps.clear();

			return;
		}

		if (brkMgr instanceof BreakpointManager) {
			BreakpointManager brkM = (BreakpointManager) brkMgr;

			for (int i = 0; i < brks.length; i++) {
				try {
					if (!brks[i].isEnabled()
							&& (disabledBps.contains(brks[i].hashCode()))) {
						// Restoring stops once four breakpoints of the active project are enabled.
						// bpCount starts at the number already enabled, so with 1 enabled and 5
						// recorded only 3 come back, and the other 2 stay disabled.
						if (bpCount < 4) {
							try {
								brkM.enableBreakpoint((Breakpoint) brks[i]);
								bpCount++;
							} catch (CDIException e) {
							}
						}
					}

				} catch (CoreException e) {
				}
			}

		} else {
			/**
			 * if we are not able to get hold of the CDI breakpoint manager then
			 * we use the PDE Breakpoint manager functionality and won't allow
			 * more than 4 breakpoints.
			 * */

			try {
				for (int i = 0; i < brks.length; i++) {
					try {
						if (!brks[i].isEnabled()
								&& (disabledBps.contains(brks[i].hashCode()))) {
							if (bpCount < 4) {
								brks[i].setEnabled(true);
								brkMgr.fireBreakpointChanged(brks[i]);
								bpCount++;
							}
						}

					} catch (CoreException e) {
					}
				}

				// This fixed wait after firing the change events runs only in the non-CDI branch.
				TimeUnit.MILLISECONDS.sleep(400);

			} catch (InterruptedException e) {
			}
		}

		// The record is cleared even when the limit of four left some recorded breakpoints
		// disabled, so a later restore will not enable those.
		disabledBps.clear();
	}

	/**
	 * Disable all breaks.
	 */
	public static void disableAllBreaks() {
		/*
		 * something is wrong if this list is not empty during a disable
		 * transaction. For self-healing - complete it and continue
		 */
		if (!disabledBps.isEmpty()) {
			// A leftover record is restored first, so this disable pass starts with an empty list
			// and restoreAllBreaks later undoes only this pass.
			restoreAllBreaks();
		}

		IBreakpointManager brkMgr = DebugPlugin.getDefault()
				.getBreakpointManager();
		IBreakpoint[] brks = brkMgr.getBreakpoints();
		IProject activeProject;

		try {
			activeProject = getActiveProject();
		} catch (ActiveProjectException e1) {
			activeProject = null;
		}

		if (brks == null || brks.length == 0 || activeProject == null) {
			return;
		}

		if (brkMgr instanceof BreakpointManager) {
			BreakpointManager brkM = (BreakpointManager) brkMgr;

			for (int i = 0; i < brks.length; i++) {
				String bpProjectName = null;
				IMarker marker = null;
				IResource resource = null;
				IProject project = null;

				try {
					marker = brks[i].getMarker();
					resource = marker.getResource();
					project = resource.getProject();
					bpProjectName = project.getName();
				} catch (NullPointerException e) {
				}
				if (bpProjectName != null) {
					if (activeProject.getName().compareToIgnoreCase(
							bpProjectName) == 0) {
						try {
							if (brks[i].isEnabled()) {
								try {
									brkM.disableBreakpoint((Breakpoint) brks[i]);
								} catch (CDIException e) {
								}

								// The hash code is recorded even when the CDI disable throws.
								// Restore checks isEnabled first, so a breakpoint that stayed
								// enabled is skipped.
								disabledBps.add(brks[i].hashCode());
							}
						} catch (CoreException e) {
						}
					}
				}
			}
		} else {
			/**
			 * if we are not able to get hold of the CDI breakpoint manager then
			 * we use the PDE Breakpoint manager functionality
			 */
			try {
				for (int i = 0; i < brks.length; i++) {
					IProject bpProject = brks[i].getMarker().getResource()
							.getProject();

					if (bpProject == null || activeProject.getName().compareToIgnoreCase(
							bpProject.getName()) != 0) {
						continue;
					}

					try {
						if (brks[i].isEnabled()) {
							disabledBps.add(brks[i].hashCode());
							brks[i].setEnabled(false);
							brkMgr.fireBreakpointChanged(brks[i]);
						}
					} catch (CoreException e) {
					}
				}

				// This fixed 500 ms wait after the change events runs only in the non-CDI branch.
				TimeUnit.MILLISECONDS.sleep(500);

			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Restore breaks which are not in the active project.
	 */
	public static void restoreBreaksNotInProject() {
		IBreakpointManager brkMgr = DebugPlugin.getDefault()
				.getBreakpointManager();
		IBreakpoint[] brks = brkMgr.getBreakpoints();

		/* if there are no modifications */
		if (brks == null) {
			/** clean up the list if no breakpoints */
			disabledNonProjectBps.clear();

			return;
		}
		long delay = 0;
		for (int i = 0; i < brks.length; i++) {
			try {
				if (!brks[i].isEnabled()
						&& (disabledNonProjectBps.contains(brks[i].hashCode()))) {
					brks[i].setEnabled(true);
					brkMgr.fireBreakpointChanged(brks[i]);
					// Each re-enabled breakpoint adds 100 ms to the wait, so 3 changes give a 300
					// ms sleep. With no changes the sleep is 0 and returns at once.
					delay += 100;

				}
			} catch (CoreException e) {
			}
		}
		try {
			TimeUnit.MILLISECONDS.sleep(delay);
		} catch (InterruptedException e) {
		}
		disabledNonProjectBps.clear();
	}

	/**
	 * Disable breaks which are not in the active project.
	 */
	public static void disableBreaksNotInProject() {
		IBreakpointManager brkMgr = DebugPlugin.getDefault()
				.getBreakpointManager();
		IBreakpoint[] brks = brkMgr.getBreakpoints();
		IProject activeProject;

		/*
		 * something is wrong if this list is not empty during a disable
		 * transaction. For self-healing - complete it and continue
		 */
		if (!disabledNonProjectBps.isEmpty()) {
			restoreBreaksNotInProject();
		}

		// A stale record is restored before this null check, so it is completed even when there
		// are no breakpoints.
		if (brks == null)
			return;

		try {
			activeProject = getActiveProject();
		} catch (ActiveProjectException e1) {
			activeProject = null;
		}

		if (activeProject == null) {
			return;
		}

		long delay = 0;

		for (int i = 0; i < brks.length; i++) {
			String bpProjectName = null;
			IMarker marker = null;
			IResource resource = null;
			IProject project = null;
			try {
				marker = brks[i].getMarker();
				resource = marker.getResource();
				project = resource.getProject();
				bpProjectName = project.getName();
			} catch (NullPointerException e) {
			}
			if (bpProjectName != null) {
				// Breakpoints of the active project are kept as they are. Only breakpoints whose
				// project name differs, ignoring case, are disabled.
				if (activeProject.getName().compareToIgnoreCase(bpProjectName) == 0) {
					continue;
				}

				try {
					if (brks[i].isEnabled()) {
						disabledNonProjectBps.add(brks[i].hashCode());
						brks[i].setEnabled(false);
						brkMgr.fireBreakpointChanged(brks[i]);
						// Each disabled breakpoint adds 100 ms to the wait, so 4 changes give 400
						// ms. With nothing disabled the sleep is 0.
						delay += 100;

					}
				} catch (CoreException e) {
				}
			}
		}

		try {
			TimeUnit.MILLISECONDS.sleep(delay);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Checks if is hexfile present in active configuration.
	 * 
	 * @return true, if is hexfile present in active configuration
	 */
	public static boolean isHexfilePresentInActiveConfig() {
		IProject activeProject;
		try {
			activeProject = getActiveProject();
		} catch (ActiveProjectException e1) {
			activeProject = null;
		}
		// A library project builds no hex artifact, so the answer is false.
		if (isLibProject(activeProject)) {
			return false;
		}
		IConfiguration iConfig;
		try {
			iConfig = getActiveConfiguration(activeProject);
		} catch (ActiveProjectException e) {
			return false;
		}
		String buildArtifact = iConfig.getArtifactName();
		String artifactExt = iConfig.getArtifactExtension();

		if (artifactExt.length() != 0) {
			buildArtifact = buildArtifact.concat(".").concat(artifactExt);
		}

		IPath artifactPath = new Path(buildArtifact);
		String osPath = "";
		// An absolute artifact name is checked directly on the file system.
		if (artifactPath.isAbsolute()) {
			osPath = artifactPath.toOSString();
		} else {
			// A relative artifact is looked for in the project folder named after the
			// configuration, for example "Debug/app.hex".
			IFolder iFolder = activeProject.getFolder(iConfig.getName());
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();
			IPath location = root.getLocation();

			IFile existingFile = iFolder.getFile(buildArtifact);
			if ((existingFile != null) && (existingFile.exists())) {
				return true;
			}
			IFile file = iFolder.getFile(buildArtifact);
			if (file == null) {
				return false;
			}

			artifactPath = file.getFullPath();
			// Workspace location plus full path, for example "C:\ws" and "\proj\Debug\app.hex".
			osPath = location.toOSString().concat(artifactPath.toOSString());
		}

		File file = new File(osPath);
		if (file.exists()) {
			return true;
		}

		return false;
	}

	/**
	 * Check and determine whether a debug configuration is present.
	 * 
	 * @return <code>true</code> if a debug configuration is present.
	 */
	public static boolean isDebugConfigurationPresent() {
		IProject activeProject;
		try {
			activeProject = getActiveProject();
		} catch (ActiveProjectException e1) {
			activeProject = null;
		}
		ArrayList<IConfiguration> configList = getConfigurations(activeProject);

		for (IConfiguration iConfig : configList) {
			// The name is compared ignoring case, so "debug" and "DEBUG" also count.
			if (iConfig.getName().equalsIgnoreCase("Debug")) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Checks if is lib project.
	 * 
	 * @param iProject
	 *            the i project
	 * @return true, if is lib project
	 */
	private static boolean isLibProject(IProject iProject) {
		boolean isLibProject = false;
		ArrayList<IConfiguration> tempList = getConfigurations(iProject);

		try {
			for (IConfiguration tempConfig : tempList) {
				// Once a configuration uses a library linker, the remaining configurations are not
				// examined.
				if (isLibProject) {
					return isLibProject;
				}
				for (ITool tempTool : tempConfig.getTools()) {
					for (String tempLinkerId : libLinkerID) {
						String tempId = tempTool.getBaseId();

						// This is a substring match, so tool ids that extend a library linker id
						// also count.
						if (tempId.indexOf(tempLinkerId) >= 0) {
							isLibProject = true;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return isLibProject;
	}

	/**
	 * Gets the configurations.
	 * 
	 * @param iProject
	 *            the i project
	 * @return the configurations
	 */
	private static ArrayList<IConfiguration> getConfigurations(IProject iProject) {
		ArrayList<IConfiguration> configList = new ArrayList<IConfiguration>();

		try {
			ICProjectDescriptionManager mngr = CoreModel.getDefault()
					.getProjectDescriptionManager();
			ICProjectDescription projDesc = mngr.getProjectDescription(
					iProject, true);
			ICConfigurationDescription configDescList[] = projDesc
					.getConfigurations();

			for (ICConfigurationDescription tempDesc : configDescList) {
				configList.add(ManagedBuildManager
						.getConfigurationForDescription(tempDesc));
			}
		} catch (Exception e) {
			return configList;
		}
		return configList;
	}

	/**
	 * Checks whether XC800_FLOAD.exe is running; processName is not used.
	 * 
	 * @param String
	 *            processName
	 * @return boolean true if process is running else false
	 */
	public static boolean isProcessRunning(String processName) {	
		List<String> list;		
		list = listRunningProcesses();		
		for(int i=0;i<list.size();i++) {			
			// processName is ignored and only this executable is looked for, as a substring of
			// each process name.
			if(list.get(i).indexOf("XC800_FLOAD.exe") >= 0) {
				return true;
			}			
		}		
		return false;
	}
	/**
	 * Determine if more than one debugger launch is running.
	 * 
	 * @return <code>true</code> if more than one debugger launch is running.
	 */
	public static boolean isDebuggerRunning() {		
		boolean retVal = false;
				
		ILaunch[] launches = DebugPlugin.getDefault().getLaunchManager().getLaunches();
		int instances=0;
		
		for(int i=0;i<launches.length;i++) {
			if (!launches[i].isTerminated()) {
				ILaunchConfigurationType launchConfigType = null;
				try {
					launchConfigType = launches[i].getLaunchConfiguration().getType();
				} catch (CoreException e) {
				}
				if(launchConfigType != null) {
					if(launchConfigType.getIdentifier().equals(MELLALIX_LAUNCH_CONFIG_TYPE)) {
						instances++;
					}
				}
			}
		}
		
		// A single running launch of this type gives false; only two or more give true.
		if(instances > 1) {
			retVal = true;
		}
		
		return retVal;
	}
	
	/**
	 * Lists the running processes on the system.
	 * 
	 * @return List Names of the running processes
	 */
	private static List<String> listRunningProcesses() {
		List<String> processList = new ArrayList<String>();
		try {
			File file;
			// This relies on Windows Script Host. If the script cannot be written or run, the list
			// is empty and no process is reported as running.
			file = File.createTempFile("listProcess", ".vbs");
			file.deleteOnExit();
			FileWriter fw = new FileWriter(file);
			String vbs = "Set WshShell = WScript.CreateObject(\"WScript.Shell\")\n"
					+ "Set locator = CreateObject(\"WbemScripting.SWbemLocator\")\n"
					+ "Set service = locator.ConnectServer()\n"
					+ "Set processes = service.ExecQuery _\n"
					+ " (\"select name from Win32_Process\")\n"
					+ "For Each process in processes\n"
					+ "wscript.echo process.Name \n" + "Next\n"
					+ "Set WSHShell = Nothing\n";	
			
			fw.write(vbs);
			fw.close();
			Process p = Runtime.getRuntime().exec(
					new String[] { "cscript", "//NoLogo", file.getPath() });
			BufferedReader input = new BufferedReader(new InputStreamReader(p
					.getInputStream()));
			String line;
			// Each output line of the script is the name of one running process.
			while ((line = input.readLine()) != null) {
				processList.add(line);
			}
			input.close();
			p.destroy();
			file.delete();
		} catch (Exception e) {
		}
		return processList;
	}
	
	/**
	 * Gets the millisec.
	 * 
	 * @return the millisec
	 */
	public static String getMillisec() {
		// Gives the milliseconds since this class was loaded as at least 8 hex digits, for example
		// 1000 ms becomes "000003E8".
		return String.format("%08X", Calendar.getInstance().getTimeInMillis()
				- startTime);
	}	
}
