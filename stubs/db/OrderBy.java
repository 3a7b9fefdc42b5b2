// maker's framework stand-in
package db;

public class OrderBy
  {
  public OrderBy(String column,boolean descending) { }
  }
