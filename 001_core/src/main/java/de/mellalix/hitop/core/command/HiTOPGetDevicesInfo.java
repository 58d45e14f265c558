/*
 * Turns a devices reply into an array of Device objects. The constructor parses at once; each list
 * entry that is a tuple fills a new Device from its name, commports and serialno fields.
 */
package de.mellalix.hitop.core.command;

import de.mellalix.hitop.core.misc.Device;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.debug.mi.core.output.MIConst;
import org.eclipse.cdt.debug.mi.core.output.MIInfo;
import org.eclipse.cdt.debug.mi.core.output.MIList;
import org.eclipse.cdt.debug.mi.core.output.MIOutput;
import org.eclipse.cdt.debug.mi.core.output.MIResult;
import org.eclipse.cdt.debug.mi.core.output.MIResultRecord;
import org.eclipse.cdt.debug.mi.core.output.MITuple;
import org.eclipse.cdt.debug.mi.core.output.MIValue;

public class HiTOPGetDevicesInfo extends MIInfo {
	Device[] deviceList;

	public HiTOPGetDevicesInfo(MIOutput record) {
		super(record);
		this.parse();
	}

	public Device[] getDeviceList() {
		return deviceList;
	}

	/**
	 * The array is empty unless the command is done, has a result record, and its first result is
	 * a devices list.
	 */
	void parse() {
		List<Device> devices = new ArrayList<Device>();
		if (isDone()) {
			MIOutput out = this.getMIOutput();
			MIResultRecord rr = out.getMIResultRecord();
			if (null != rr) {
				MIResult[] list = rr.getMIResults();
				String var = list[0].getVariable();
				if (var.equals("devices")) {
					MIValue valueNode = list[0].getMIValue();
					if (valueNode instanceof MIList) {
						MIValue[] values = ((MIList) valueNode).getMIValues();
						for (int i = 0; i < values.length; i++) {
							MIValue entry = values[i];
							// A Device is added for every list entry, so an entry that is not a
							// tuple still adds one whose fields were never set.
							Device device = new Device();
							if (entry instanceof MITuple) {
								MITuple tuple = (MITuple) entry;
								MIResult[] tupleResults = tuple.getMIResults();
								for (int j = 0; j < tupleResults.length; j++) {
									String field = tupleResults[j]
											.getVariable();
									MIValue fieldValue = tupleResults[j]
											.getMIValue();
									// A field whose value is neither a constant nor a non-empty
									// list gives the empty string.
									String text = "";
									if (fieldValue instanceof MIConst) {
										text = ((MIConst) fieldValue).getString();
									}
									// For a list field only the first element is kept, read as a
									// constant: commports=["COM1","COM2"] gives port "COM1".
									if (fieldValue instanceof MIList) {
										MIValue[] listValues = ((MIList) fieldValue)
												.getMIValues();
										if (listValues.length > 0)
											text = ((MIConst) listValues[0])
													.getString();
									}
									// Unknown field names are ignored; a repeated field overwrites
									// the earlier value.
									if (field.equals("name")) {
										device.setName(text);
									}
									if (field.equals("commports")) {
										device.setPort(text);
									}
									if (field.equals("serialno")) {
										device.setSerialno(text);
									}
								}
							}
							devices.add(device);
						}
					}
				}
			}
		}
		deviceList = devices.toArray(new Device[devices.size()]);
	}
}
