// maker's framework stand-in
package db;

public class SectionDef
  {
  public enum Type { TABS }
  public SectionDef(String column,Type type,OrderBy order_by) { }
  public SectionDef setOnlyYearsForDates(boolean only_years) { return this; }
  }
