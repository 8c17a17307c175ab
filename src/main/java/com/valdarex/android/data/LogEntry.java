package com.valdarex.android.data;

/**
 * An object which represents a log entry in the system
 */
public class LogEntry {
    /**
     * Plain holder for one log record. The setters store values without any validation.
     */
    private int _id;

    private String _category;

    private int _priority;

    private String _sourceTag;

    private long _timestamp;

    private String _message;

    /**
     * Log Entry
     */
    public LogEntry() {
    }

    /**
     * Sets the unique identifier for the log entry.
     *
     * @param id Unique identifier.
     */
    public void setId(int id) {
        _id = id;
    }

    /**
     * Gets the unique identifier for the log entry.
     *
     * @return Unique identifier.
     */
    public int getId() {
        return _id;
    }

    /**
     * Sets the timestamp
     *
     * @param timestamp The timestamp of when the log entry was initiated.
     */
    public void setTimestamp(long timestamp) {
        _timestamp = timestamp;
    }

    /**
     * Gets the timestamp
     *
     * @return The timestamp of when then log entry was initiated.
     */
    public Long getTimestamp() {
        // The long is boxed on return, so the result is never null.
        return _timestamp;
    }

    /**
     * Sets the category.
     *
     * @param category The category of the log message.
     */
    public void setCategory(String category) {
        _category = category;
    }

    /**
     * Gets the category.
     *
     * @return The category of the log message.
     */
    public String getCategory() {
        return _category;
    }

    /**
     * Sets the priority.
     *
     * @param priority The priority of the log message.
     */
    public void setPriority(int priority) {
        _priority = priority;
    }

    /**
     * Gets the priority.
     *
     * @return The priority of the log message.
     */
    public Integer getPriority() {
        // The int is boxed on return, so the result is never null.
        return _priority;
    }

    /**
     * Sets the source tag.
     *
     * @param source The source tag for the message.
     */
    public void setSource(String source) {
        _sourceTag = source;
    }

    /**
     * Gets the source tag.
     *
     * @return The source tag for the message.
     */
    public String getSource() {
        return _sourceTag;
    }

    /**
     * Sets the message.
     *
     * @param message The message for the log entry.
     */
    public void setMessage(String message) {
        _message = message;
    }

    /**
     * Gets the message.
     *
     * @return The message for the log entry.
     */
    public String getMessage() {
        return _message;
    }

    /**
     * Ordinals are stored and compared as numbers. Add new levels only after Emergency, so
     * existing values and the Error threshold keep their meaning.
     */
    public enum LogPriority {
        Debug(),
        Info(),
        Notice(),
        Warning(),
        Error(),
        Critical(),
        Alert(),
        Emergency()
    }

    /**
     * Categories are stored by name through toString, so renaming a constant changes what new rows
     * hold.
     */
    public enum LogCategory {
        General(),
        Database(),
        Security(),
        Communication(),
        UserInterface()
    }
}
