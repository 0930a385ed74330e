package com.belvetec.csv.event;

/**
 * discription：读取时监听
 */
public abstract class CsvListener<T> {
	
	/**
	 * 读取后回调
	 * @param object
	 */
    public abstract void invoke(T object);
    
    /**
     * 读取结束后回调
     */
    public abstract void complete();
    
}
