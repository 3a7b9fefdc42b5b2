// maker's framework stand-in
package db;

public interface Rows
  {
  java.util.Date getDate(String column);
  String getString(String column);
  boolean isAfterLast();
  boolean isBeforeFirst();
  boolean next();
  }
