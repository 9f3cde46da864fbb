package calsalio.com.tool;

/**
 * List data storage. Its callers only hold it as a field type and call no method yet.
 */
public class ListDataSave {
}
