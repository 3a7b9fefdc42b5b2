// maker's framework stand-in
package db;

import java.util.ArrayList;

public class JDBCTable
  {
  private ArrayList<JDBCColumn> m_columns = new ArrayList<JDBCColumn>();
  String m_name;

  public JDBCTable add(JDBCColumn column)
    {
    m_columns.add(column);
    return this;
    }

  public JDBCTable createMissingColumns(JDBCTable table_def,DBConnection db)
    {
    for (JDBCColumn column : table_def.m_columns)
      db.execute("ALTER TABLE " + m_name + " ADD COLUMN IF NOT EXISTS " + column.m_definition);
    return this;
    }

  public JDBCTable dropExtraColumns(JDBCTable table_def,DBConnection db) { return this; }
  }
