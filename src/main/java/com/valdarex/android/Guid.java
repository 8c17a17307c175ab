package com.valdarex.android;

import java.util.UUID;

/**
 * Holds a representation of a globally unique identifier.
 */
public class Guid {
	public String Value;
	
	/**
	 * Creates a new, empty, Guid instance.
	 */
	public Guid() {
		Value = "00000000-0000-0000-0000-000000000000";
	}
	
	/**
	 * Construct the Guid with the supplied value.
	 * @param value The new Guid value.
	 */
	public Guid(String value) {
		Value = value;
	}
	
	public static Guid empty() {
		return new Guid();
	}
	
	public static Guid random() {
		return new Guid(UUID.randomUUID().toString());
	}
	
	/**
	 * This takes a Guid, not an Object, so it is used only when the static type is Guid;
	 * collections call Object.equals instead.
	 */
	public boolean equals(Guid value) {
		return Value.equals(value.Value);
	}
	
	@Override
	public String toString() {
		return Value;
	}
}
