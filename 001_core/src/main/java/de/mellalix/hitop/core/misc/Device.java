package de.mellalix.hitop.core.misc;

/**
 * A device that the HiTOP debugger reports: its name, its port (USB, TCPIP, ...) and its serial
 * number entry ("yes": to be entered, "no": none, else the serial number itself).
 */
public class Device {

	private String name;
	private String port;
	private String serialno;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getSerialno() {
		return serialno;
	}

	public void setSerialno(String serialno) {
		this.serialno = serialno;
	}
}
