/*
 * Lists the game phases, each with a readable name and a numeric ID, and whenJoin branches on
 * them.
 */
package fr.EvdeVo.SkyDefender.ressources;

public enum SDStatus {
	
	WAITING("Waiting", 0), LAUNCHED("Launching", 1), FINISHED("Finished", 2), SETTING("Setting", 3);
	
	private int statusID;
	private String statusName;
	
	private SDStatus(String statusName, int statusID) {
		this.statusName = statusName;
		this.statusID = statusID;
	}
	
	public String getStatusName() {
		return(this.statusName);
	}
	
	public int getStatusID() {
		return(this.statusID);
	}

}
