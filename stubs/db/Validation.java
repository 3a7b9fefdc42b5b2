// maker's framework stand-in
package db;

public class Validation
  {
  public static String getValidKeyValue(String value,boolean allow_null)
    {
    if (value == null ? allow_null : value.matches("\\d+"))
      return value;
    throw new IllegalArgumentException("invalid key value: " + value);
    }
  }
