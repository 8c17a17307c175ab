/*
 * Keeps one process-wide Session, created lazily by the first getInstance call, which owns a
 * Credentials object and a replaceable User, both created empty with it, so every caller shares
 * the same pair.
 */
package com.valdarex.android;

public class Session {
	private static Session _INSTANCE;
	
	private Credentials _credentials;
	
	private User _user;
	
	/**
	 * Returns a singleton session object.
	 * @return A Session object.
	 */
	public static Session getInstance() {
		if (_INSTANCE == null) {
			_INSTANCE = new Session();
		}
		
		return _INSTANCE;
	}
	
	public Credentials getCredentials() { return _credentials; }
	
	public User getUser() { return _user; }
	
	public void setUser(User user) { _user = user; }
	
	private Session() { 
		_credentials = new Credentials();
		_user = new User();
	}
}
