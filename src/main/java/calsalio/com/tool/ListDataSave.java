package calsalio.com.tool;

/**
 * 列表数据存储。调用方只把它当作字段类型持有，尚未调用任何方法。
 */
public class ListDataSave {
}
