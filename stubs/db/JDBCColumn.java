// maker's framework stand-in
package db;

public class JDBCColumn
  {
  String m_definition;

  public JDBCColumn(String name,int sql_type) { m_definition = name + " " + java.sql.JDBCType.valueOf(sql_type).getName(); }
  public JDBCColumn(String name,int sql_type,int size) { this(name,sql_type); }
  public JDBCColumn(String name,String foreign_table) { m_definition = name + " INTEGER"; }
  }
