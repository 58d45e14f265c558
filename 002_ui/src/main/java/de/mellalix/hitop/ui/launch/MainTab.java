package de.mellalix.hitop.ui.launch;

import de.mellalix.hitop.core.HiTOPLaunchConfigurationConstants;
import de.mellalix.hitop.core.util.ActiveProjectException;
import de.mellalix.hitop.core.util.ConfigurationProvider;
import de.mellalix.hitop.ui.ResourceManager;

import java.io.IOException;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.IBinaryParser;
import org.eclipse.cdt.core.ICExtensionReference;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.debug.core.ICDTLaunchConfigurationConstants;
import org.eclipse.cdt.internal.core.model.Binary;
import org.eclipse.cdt.internal.core.model.CContainer;
import org.eclipse.cdt.launch.ui.CMainTab;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.utils.elf.parser.ElfBinaryObject;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.swt.graphics.Image;

public class MainTab extends CMainTab {

	@Override
	public Image getImage() {
		return ResourceManager.getMainImage();
	}

	/**
	 * Resolves the project from the active project reported by ConfigurationProvider, not from the
	 * tab's fields, and returns null when no project is active; callers below check for null.
	 */
	@Override
	protected ICProject getCProject() {

		IProject activeProject;
		try {
			activeProject = ConfigurationProvider.getActiveProject();
		} catch (ActiveProjectException e) {
			return null;
		}
		return CoreModel.getDefault().create(activeProject);
	}

	/**
	 * Return whether the given 'ptyPath' describes a binary file.
	 *
	 * @param cproject
	 *            the project whose binary parsers are tried first
	 * @param ptyPath
	 *            the path to test
	 * @return true if one of the project's binary parsers or the default
	 *         binary parser recognizes the file, or if the default parser
	 *         fails with an error
	 */
	@Override
	protected boolean isBinary(IProject cproject, IPath ptyPath) throws CoreException {

		// Project-specific parsers are tried first, and a parser that fails to cast or read the
		// file is skipped so the search goes on.
		ICExtensionReference[] parserRef = CCorePlugin.getDefault().getBinaryParserExtensions(cproject);
		for (int i = 0; i < parserRef.length; i++) {
			try {
				IBinaryParser parser = (IBinaryParser) parserRef[i].createExtension();
				IBinaryParser.IBinaryObject exe = (IBinaryParser.IBinaryObject) parser.getBinary(ptyPath);
				if (exe != null)
					return true;
			} catch (ClassCastException e) {
			} catch (IOException e) {
			}
		}

		// Unlike the loop above, a failure of the default parser counts as a binary, so only a
		// null result from it returns false.
		IBinaryParser parser = CCorePlugin.getDefault().getDefaultBinaryParser();
		try {
			IBinaryParser.IBinaryObject exe = (IBinaryParser.IBinaryObject) parser.getBinary(ptyPath);
			if (exe != null)
				return true;
		} catch (ClassCastException e) {
			return true;
		} catch (IOException e) {
			return true;
		}
		return false;
	}

	/**
	 * Return a Binary object contained in the C project
	 *
	 * @param cproject
	 *            the C project to search
	 * @return the binary matching the artifact name in the output folder of
	 *         the active configuration, or an empty array
	 */
	@Override
	protected IBinary[] getBinaryFiles(ICProject cproject) {
		// Any failure yields an empty array instead of an exception, for example no source roots,
		// no active configuration or a container of another type.
		try {
			/*
			 * Look for the build artifact in the output folder of the active
			 * configuration of the project.
			 */
			Workspace workspace = (Workspace) cproject.getResource().getWorkspace();

			String artifactName = getArtifactName(cproject.getProject());
			IConfiguration configuration = ConfigurationProvider
					.getActiveConfiguration(cproject.getProject());
			String configName = configuration.getName();
			// Only the first source root is searched, in its folder named after the active
			// configuration.
			ISourceRoot sourceRoot = cproject.getSourceRoots()[0];
			CContainer container = (CContainer) sourceRoot.getCContainer(configName);
			IPath[] children = workspace.getElementTree().getChildren(container.getPath());
			for (int i = 0; i < children.length; i++) {
				IPath path = children[i];
				// The child whose name is the artifact name is the only result.
				if (artifactName.equals(path.lastSegment())) {
					IFile file = workspace.getRoot().getFile(path);
					// The ELF object is built with no parser and at offset 0.
					ElfBinaryObject elf = new ElfBinaryObject(null, path, 0);
					return new Binary[] { new Binary(cproject, file, elf) };
				}
			}
		} catch (Exception e) {
			return new Binary[0];
		}

		return new Binary[0];

	}

	/**
	 * Falls back to an empty string when the default artifact name cannot be read.
	 */
	private String getArtifactName(IProject project) {
		String artifactName = "";
		try {
			artifactName = ConfigurationProvider.getDefaultArtifactName(project);
		} catch (Exception e) {

		}
		return artifactName;
	}

	@Override
	public void initializeFrom(ILaunchConfiguration config) {
		super.initializeFrom(config);
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy config) {
		ICProject cProject = getCProject();
		if (cProject != null) {
			config.setMappedResources(new IResource[] { cProject.getProject() });
			try {
				// A build configuration ID already stored is kept; only an empty one is replaced
				// by the ID of the project's active configuration.
				String buildConfId = config.getAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_BUILD_CONFIG_ID,
						"");
				if (buildConfId.length() == 0) {
					ICProjectDescription projDes = CCorePlugin.getDefault().getProjectDescription(
							cProject.getProject());
					if (projDes != null) {
						String buildConfigID = projDes.getActiveConfiguration().getId();
						config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_BUILD_CONFIG_ID, buildConfigID);
					}
				}
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}

		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, fProjText.getText());
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROGRAM_NAME, fProgText.getText());
		if (fTerminalButton != null) {
			config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_USE_TERMINAL, fTerminalButton.getSelection());
		}
		try {
			// The derivative attribute is always written, as an empty string when the target name
			// cannot be obtained.
			String derivative = ConfigurationProvider.getTargetName();
			config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE, derivative);
		} catch (Exception e) {
			config.setAttribute(HiTOPLaunchConfigurationConstants.ATTR_DERIVATIVE, "");
		}
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
		// delete the existing project_name attribute
		config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_PROJECT_NAME, "");

		ICElement cElement = getCProject();

		// Project and program name are filled in only when an active project resolves; otherwise
		// the project name stays cleared.
		if (cElement != null) {
			initializeCProject(cElement, config);

			// compute program name attribute
			initializeProgramName(cElement, config);
		}

		if (wantsTerminalOption()) {
			config.setAttribute(ICDTLaunchConfigurationConstants.ATTR_USE_TERMINAL, true);
		}
	}
}
