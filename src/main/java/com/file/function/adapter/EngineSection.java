/*
 * Holds section header data built through a fluent Builder: a title, an open flag, an int type, an
 * optional edit listener and a payload object. Each builder setter returns the builder so calls
 * can chain. build copies the builder's current values into a new EngineSection through the static
 * read methods. The builder can be reused, and later changes to it do not affect sections already
 * built, since a section has no setters.
 */
package com.file.function.adapter;

public class EngineSection {
    private final String title;
    /**
     * The open flag is stored but has no getter.
     */
    private final boolean open;
    private EngineSectionnViewBinder.OnEditListener editListener;
    private final int type;
    private Object payload;

    /**
     * The constructor is private, so instances come only from Builder.build. Builder fields left
     * unset give a null title, listener and payload, a false open flag and type 0.
     */
    private EngineSection(Builder builder){
        this.title=builder.readTitle(builder);
        this.open=builder.readOpen(builder);
        this.type=builder.readType(builder);
        this.editListener=builder.readEditListener(builder);
        this.payload=builder.readPayload(builder);
    }

    public EngineSectionnViewBinder.OnEditListener getEditListener() {
        return editListener;
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder{
        private String title;
        private boolean open;
        private int type;
        private EngineSectionnViewBinder.OnEditListener editListener;
        private Object payload;
        public Builder setTitle(String s){
            this.title=s;
            return this;
        }
        public Builder setOpen(boolean open){
            this.open=open;
            return this;
        }
        /**
         * EngineSectionnViewBinder treats type 1001 as a stored rule named by the title. Other
         * values get no edit action and no delete action.
         */
        public Builder setType(int type){
            this.type=type;
            return this;
        }

        /**
         * The payload is passed unchanged to OnEditListener.onEdit when the edit view is clicked.
         */
        public Builder setPayload(Object bundle){
            this.payload=bundle;
            return this;
        }

        public Builder setEditListener(EngineSectionnViewBinder.OnEditListener listener){
            this.editListener=listener;
            return this;
        }

        static String readTitle(Builder builder){
            return builder.title;
        }
        static boolean readOpen(Builder builder){
            return builder.open;
        }
        static int readType(Builder builder){
            return builder.type;
        }

        static EngineSectionnViewBinder.OnEditListener readEditListener(Builder builder){
            return builder.editListener;
        }

        static Object readPayload(Builder builder){
            return builder.payload;
        }
        public EngineSection build(){
            return new EngineSection(this);
        }

    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }
}
