// maker's framework stand-in
package db;

public class Query
  {
  String m_sql;

  public Query(String columns,String from,String where)
    {
    m_sql = "SELECT " + columns + " FROM " + from + (where == null ? "" : " WHERE " + where);
    }
  }
