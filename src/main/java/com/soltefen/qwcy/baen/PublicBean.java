/*
 * Describes one item of a list that mixes item kinds: the imported MultiItemEntity interface reads
 * getItemType, and the other fields carry id, group, name, image resource, selection and
 * visibility state. Most setters return this, so an item can be built in one chained expression.
 * setShow and setPublicBeanList return void, so they end a chain. An item can hold child items
 * with the same type argument through getPublicBeanList, and onCallback is an empty hook that
 * callers may override with a T-typed argument.
 */
package com.soltefen.qwcy.baen;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublicBean<T> implements Serializable, MultiItemEntity {
    private int id;//数据id
    private int groupID;//分组id
    private String groupName;//分组名称
    /**
     * tag is an untyped Object, and Java serialization of the bean throws NotSerializableException
     * if tag, par or the child list holds a value that is not Serializable.
     */
    private Object tag;
    private String name;
    private boolean isSelect;//控制布局显示时，ui选中状态
    private boolean isShow;
    private int imageResourcesID;
    private int itemType;//控制布局显示，区分不同类型item
    private List<PublicBean<T>> publicBeanList;
    private T[] par;

    public int getId() {
        return id;
    }

    public PublicBean<T> setId(int id) {
        this.id = id;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public PublicBean<T> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public int getGroupID() {
        return groupID;
    }

    public PublicBean<T> setGroupID(int groupID) {
        this.groupID = groupID;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public PublicBean<T> setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public String getName() {
        return name;
    }

    public PublicBean<T> setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public PublicBean<T> setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getImageResourcesID() {
        return imageResourcesID;
    }

    public PublicBean<T> setImageResourcesID(int imageResourcesID) {
        this.imageResourcesID = imageResourcesID;
        return this;
    }

    public List<PublicBean<T>> getPublicBeanList() {
        // The list is created on first use, so this getter never returns null. After
        // setPublicBeanList(null), the next call starts a fresh empty list.
        if (publicBeanList == null) {
            publicBeanList = new ArrayList<>();
        }
        return publicBeanList;
    }

    public void setPublicBeanList(List<PublicBean<T>> publicBeanList) {
        this.publicBeanList = publicBeanList;
    }

    /**
     * 回调，默认不做任何处理
     */
    public void onCallback(T t) {
    }

    public T[] getPar() {
        return par;
    }

    /**
     * Varargs: setPar(a, b) stores a two-element array and setPar() stores an empty one, while
     * getPar returns null until this is called.
     */
    public PublicBean<T> setPar(T... par) {
        this.par = par;
        return this;
    }

    public PublicBean<T> setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
