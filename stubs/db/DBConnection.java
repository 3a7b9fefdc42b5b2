// maker's framework stand-in
package db;

import java.sql.*;

public class DBConnection
  {
  private Connection m_connection;

  public DBConnection(String jdbc_url) throws SQLException { m_connection = DriverManager.getConnection(jdbc_url); }

  public void createManyTable(String one_table,String many_table,String columns)
    {
    execute("CREATE TABLE IF NOT EXISTS " + many_table + "(id SERIAL PRIMARY KEY," + one_table + "_id INTEGER REFERENCES " + one_table + "," + columns + ")");
    }

  void execute(String sql)
    {
    try
      {
      m_connection.createStatement().execute(sql);
      }
    catch (SQLException e)
      {
      throw new RuntimeException(e);
      }
    }

  public JDBCTable getTable(String name,boolean create)
    {
    if (create)
      execute("CREATE TABLE IF NOT EXISTS " + name + "(id SERIAL PRIMARY KEY)");
    JDBCTable table = new JDBCTable();
    table.m_name = name;
    return table;
    }

  public ResultSet select(String sql) throws SQLException { return m_connection.createStatement().executeQuery(sql); }
  }
