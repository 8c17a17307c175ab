/*
 * Models one person's profile: identity and description strings that start empty, active and
 * cleared flags, a clearance level and ClearanceStatus, a role map and an open attribute map. The
 * lookup helpers read nested maps stored in the attribute map under the constant keys, returning
 * null when that nested map is absent or not a Map. setHeight alone transforms its input, turning
 * inches into a feet-and-inches string.
 */
package com.valdarex.android;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class User {
	public enum ClearanceStatus {
		InCart,
		Pending,
		InProgress,
		Cleared,
		Expired,
		Denied,
		NoCheckRequired
		;
	}
	
	
	private String _userID = "";
	private String _personID = "";
	
	private String _qrCode = "";
	
	private String _firstName = "";
	private String _lastName = "";

	private String _height = "";
	private String _eyeColor = "";
	
	private String _company = "";
	private String _jobTitle = "";
	
	private Bitmap _photo = null;
	
	private boolean _active = false;
	private boolean _cleared = false;
	private int _clearanceLevel = -1;
	/**
	 * Until set, a user reads as level -1 with status Denied and is neither active nor cleared.
	 */
	private ClearanceStatus _clearanceStatus = ClearanceStatus.Denied;
	
	/**
	 * Stays null until setUserRoles is called; hasRole guards against that, while getUserRoles
	 * returns it as is.
	 */
	private Map<String, String> _roles;
	private boolean _isGatekeeper;
	/**
	 * Has no initializer, so emailAddress() returns null until set, unlike the string fields above
	 * that start empty.
	 */
	private String _emailAddress;
	
	/**
	 * Created once in the constructor and handed out live by getMutableAttributes, so callers add
	 * entries by writing into the returned map; the helpers below only read it.
	 */
	private Map<String, Object> _mutableAttributes;
	
	
	/**
	 * The helpers below use SCAN_INFORMATION_KEY, GATEKEEPER_INFO_KEY,
	 * PROJECT_STATUS_INFORMATION_KEY and CLEARANCE_INFORMATION_KEY as top-level entries that must
	 * hold a Map.
	 */
	public static final String PROJECT_STATUS_INFORMATION_KEY = "projectStatusInfo";
	public static final String CLEARANCE_EFFECTIVE_DATE_KEY = "clearanceEffectiveDate";
	public static final String CLEARANCE_EXPIRATION_DATE_KEY = "clearanceExpirationDate";
	public static final String CLEARANCE_LEVEL_KEY = "clearanceLevel";
	public static final String GATEKEEPER_INFO_KEY = "gatekeeperInfo";
	public static final String GATEKEEPER_ZONES_KEY = "gatekeeperZones";
	public static final String GATEKEEPER_ID_KEY = "gatekeeperID";
	public static final String LAST_SCANNED_KEY = "lastScanTimestamp";
	public static final String LAST_SCANNED_IN_KEY = "lastInTimestamp";
	public static final String LAST_SCANNED_OUT_KEY = "lastOutTimestamp";
	public static final String CLEARANCE_DESCRIPTION_KEY = "clearanceDescription";
	public static final String HOSPITAL_CONTRACTOR_KEY = "hospitalContractor";
	public static final String GENERAL_CONTRACTOR_KEY = "gpo";
	public static final String PROJECT_NAME_KEY = "projectName";
	public static final String USER_MESSAGE_KEY = "alertMessage";
	public static final String SCAN_INFORMATION_KEY = "scanInfo";
	public static final String CLEARANCE_INFORMATION_KEY = "clearanceInfo";
	
	public String getUserID() { return _userID; }
	public void setUserID(String value) { _userID = value; }
	
	public String getPersonID() { return _personID; }
	public void setPersonID(String value) { _personID = value; }
	
	public String getQRCode() { return _qrCode; }
	public void setQRCode(String value) { _qrCode = value; }
	
	public String getFirstName() { return _firstName; }
	public void setFirstName(String value) { _firstName = value; }

	public String getLastName() { return _lastName; }
	public void setLastName(String value) { _lastName = value; }

	public String getCompany() { return _company; }
	public void setCompany(String value) { _company = value; }

	public String getJobTitle() { return _jobTitle; }
	public void setJobTitle(String value) { _jobTitle = value; }

	public String getEyeColor() { return _eyeColor; }
	public void setEyeColor(String value) { _eyeColor = value; }

	public String getHeightString() { return _height; }
	/**
	 * Takes the number of inches and stores the string representation as "F'IN\"".  For example, an input of 62 would
	 * be stored as 5'2".
	 * @param value Height, in inches.
	 */
	public void setHeight(int value) { 
		// 71 gives 5 feet and 71 % 12 = 11 inches, stored as 5'11". A negative input gives a
		// negative inches part.
		int feet = value / 12;
		int inches = value % 12;
		
		_height = String.format("%d'%d\"", feet, inches);
	}

	public boolean isActive() { return _active; }
	public void setActive(boolean value) { _active = value; }
	
	public boolean isGatekeeper() { return _isGatekeeper; }
	public String emailAddress() { return _emailAddress; }
	
	public void setIsGatekeeper(boolean value) { _isGatekeeper = value; }
	public void setEmailAddress(String address) { _emailAddress = address; }
	
	public boolean isCleared() { return _cleared; }
	public void setCleared(boolean value) { _cleared = value; }
	
	
	public Bitmap getBadgeImage() { return _photo; }
	public void setBadgeImage(Bitmap image) { _photo = image; }

	public int getClearanceLevel() { return _clearanceLevel; }
	public void setClearanceLevel(int value) { _clearanceLevel = value; }

	public ClearanceStatus getClearanceStatus() { return _clearanceStatus; }
	public void setClearanceStatus(ClearanceStatus status) { _clearanceStatus = status; }
	
	public Map<String, String> getUserRoles() { return _roles; }
	public void setUserRoles(Map<String, String> value) { _roles = value; }
	
	public Map<String, Object> getMutableAttributes() { return _mutableAttributes; }
	
	
	public User() {
		_mutableAttributes = new HashMap<String, Object>();
	}
	
	public boolean hasRole(String roleName) {
		// Role names are matched against the map's values, not its keys: with {"1": "Admin"},
		// hasRole("Admin") is true and hasRole("1") is false. A null or empty map gives false.
		if (_roles != null && _roles.size() > 0) { return _roles.containsValue(roleName); }
		return false;
	}
	
	public String getAttributeValue(String key) {
		Object value = _mutableAttributes.get(key); 
		
		// A stored null and a missing key both give null; any other value is returned through
		// toString.
		if (value != null) { return value.toString(); }
		return null;
	}

	public String getScanTimeValue(String key) {
		// Three outcomes: null when no scan map is stored, "Never" when the map exists but the key
		// is absent or blank, otherwise the value's text.
		Object value = _mutableAttributes.get(User.SCAN_INFORMATION_KEY); 
		if (value != null && value instanceof Map) {
			value = ((Map<String, Object>)value).get(key);
			if (value != null && !"".equals(value.toString())) { return value.toString(); } else { return "Never"; }
		}
		
		return null;
	}
	
	public Object getGatekeeperAttributeSet(String key) {
		Object value = _mutableAttributes.get(User.GATEKEEPER_INFO_KEY); 
		if (value != null && value instanceof Map) {
			// Returns the inner object as is, without toString, so callers must cast it
			// themselves.
			return ((Map<String, Object>)value).get(key);
		}
		
		return null;
	}

	public String getProjectStatusAttribute(String key) {
		Object value = _mutableAttributes.get(User.PROJECT_STATUS_INFORMATION_KEY); 
		if (value != null && value instanceof Map) {
			// The inner value is dereferenced directly, so the key must be present in the project
			// status map; a missing key raises NullPointerException rather than returning null.
			return ((Map<String, String>)value).get(key).toString();
		}
		
		return null;
	}
	
	public String getClearanceAttribute(String key) {
		Object value = _mutableAttributes.get(User.CLEARANCE_INFORMATION_KEY); 
		if (value != null && value instanceof Map) {
			// Same precondition as getProjectStatusAttribute: the key must exist in the clearance
			// map, or a NullPointerException is raised.
			return ((Map<String, String>)value).get(key).toString();
		}

		return null;
	}

}
