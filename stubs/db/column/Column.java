// maker's framework stand-in
package db.column;

import db.SimpleDateValueRenderer;

public class Column extends ColumnBase<Column>
  {
  public Column(String name) { super(name); }
  public Column setDefaultToShortDate() { return this; }
  public Column setIsRequired(boolean is_required) { return this; }
  public Column setValueRenderer(SimpleDateValueRenderer renderer,boolean for_forms) { return this; }
  }
