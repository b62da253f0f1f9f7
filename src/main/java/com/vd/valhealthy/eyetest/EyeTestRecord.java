package com.vd.valhealthy.eyetest;

public final class EyeTestRecord
{

    private String recordId;
    private int eye;
    private int info;

    /**
     * Defaults for a row that queryAll fills through the setters.
     */
    public EyeTestRecord()
    {
        recordId = "1";
        eye = 0;
        info = 0;
    }
    public EyeTestRecord(String s, int i, int j)
    {
        recordId = s;
        eye = i;
        info = j;
    }

    public final String getRecordId()
    {
        return recordId;
    }

    public final void setEye(int i)
    {
        eye = i;
    }

    public final void setRecordId(String s)
    {
        recordId = s;
    }
    public final int getEye()
    {
        return eye;
    }

    public final void setInfo(int i)
    {
        info = i;
    }

    public final int getInfo()
    {
        return info;
    }
}
