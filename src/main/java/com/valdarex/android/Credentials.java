/*
 * Holds a user name, password and auth token, each starting as an empty string and freely
 * replaceable through its setter.
 */
package com.valdarex.android;

public class Credentials {
	private String _userName = "",
				   _password = "",
				   _authToken = "";
	
	
	public Credentials() { }

	public void setUserName(String userName) { _userName = userName;	}
	public String getUserName() { return _userName; }
	
	public void setPassword(String password) { _password = password; }
	public String getPassword() { return _password; }
	
	public void setAuthToken(String token) { _authToken = token; }
	public String getAuthToken() { return _authToken; }
	public boolean hasAuthToken() {
		// A token set to null and one set to "" both count as absent.
		return _authToken != null && _authToken.length() > 0;
	}
}
